#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when it is missing, starts it, and creates the
# databases (zhihui for the program, zhihui_test for the tests) and their user.
set -e
SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
if ! command -v mariadbd >/dev/null 2>&1; then
	$SUDO apt-get update -qq
	DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq mariadb-server >/dev/null
fi
# The native SQL of the code names tables in several cases (Stick, stick): make names case-insensitive.
printf '[mysqld]\nlower_case_table_names=1\ncharacter-set-server=utf8mb4\ncollation-server=utf8mb4_general_ci\n' \
	| $SUDO tee /etc/mysql/mariadb.conf.d/99-zhihui.cnf >/dev/null
if ! $SUDO mariadb -e 'select 1' >/dev/null 2>&1; then
	$SUDO service mariadb start >/dev/null 2>&1 || ($SUDO mysqld_safe >/dev/null 2>&1 &)
	for i in $(seq 60); do $SUDO mariadb -e 'select 1' >/dev/null 2>&1 && break; sleep 1; done
fi
$SUDO mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS zhihui CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS zhihui_test CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'zhihui'@'localhost' IDENTIFIED BY 'zhihui';
GRANT ALL ON zhihui.* TO 'zhihui'@'localhost';
GRANT ALL ON zhihui_test.* TO 'zhihui'@'localhost';
SQL
echo "MariaDB is up: databases zhihui and zhihui_test, user zhihui"
