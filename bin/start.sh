#!/usr/bin/env bash
# Starts what the program needs, then the program: MariaDB, the stand-ins of stubs/, mvn jetty:run.
set -e
cd "$(dirname "$0")/.."
bash bin/mariadb.sh
mkdir -p target
java stubs/UploadServer.java 8091 uploads > target/upload-stub.log 2>&1 &
java stubs/PushServer.java 8092 pushes.log > target/push-stub.log 2>&1 &
trap 'kill $(jobs -p) 2>/dev/null' EXIT
mvn -B jetty:run "$@"
