#!/usr/bin/env bash
# Starts what the program needs, then the program: MariaDB, the stand-ins of stubs/, mvn jetty:run.
set -e
cd "$(dirname "$0")/.."
bash bin/mariadb.sh
exec mvn -B jetty:run
