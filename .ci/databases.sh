#!/usr/bin/env bash
# Installs and starts MariaDB and PostgreSQL on 127.0.0.1 for the DB connection tests, each with its
# own data folder under TEST_DB_DIR, on the ports TEST_MARIADB_PORT and TEST_POSTGRES_PORT, and
# creates database wcmtest with user wcm, password wcm-test, in both. Sourced by .ci/run, it leaves
# the settings and TEST_DBS_UP=1 (which makes the DB tests run) in the environment.
set -euo pipefail
export TEST_DB_DIR=${TEST_DB_DIR:-/tmp/wcm-test-db} TEST_MARIADB_PORT=${TEST_MARIADB_PORT:-13306}
export TEST_POSTGRES_PORT=${TEST_POSTGRES_PORT:-15432}
ROOT=""; PGUSER_RUN="runuser -u postgres --"
[ "$(id -u)" -eq 0 ] || { ROOT="sudo"; PGUSER_RUN="sudo -u postgres"; }
# Installed packages are left as they are: upgrading MariaDB on a machine whose /etc/mysql was
# trimmed fails in its post-install script.
command -v mariadb-install-db >/dev/null && ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1 ||
  DEBIAN_FRONTEND=noninteractive $ROOT apt-get install -y -qq mariadb-server postgresql >/dev/null
M=$TEST_DB_DIR/mariadb P=$TEST_DB_DIR/postgres
for u in mysql postgres; do id "$u" >/dev/null 2>&1 || $ROOT useradd --system --user-group --no-create-home "$u"; done
$ROOT mkdir -p "$M" "$P" && $ROOT chown mysql: "$M" && $ROOT chown postgres: "$P"

[ -d "$M/data/mysql" ] || $ROOT mariadb-install-db --user=mysql --datadir="$M/data" >/dev/null
if ! mariadb-admin --socket="$M/sock" ping >/dev/null 2>&1; then
  $ROOT setsid mysqld_safe --no-defaults --user=mysql --datadir="$M/data" --socket="$M/sock" --pid-file="$M/pid" \
    --bind-address=127.0.0.1 --port="$TEST_MARIADB_PORT" --log-error="$M/error.log" </dev/null >/dev/null 2>&1 &
  for _ in $(seq 60); do mariadb-admin --socket="$M/sock" ping >/dev/null 2>&1 && break; sleep 1; done
fi
$ROOT mariadb --socket="$M/sock" -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS wcmtest;
CREATE USER IF NOT EXISTS 'wcm'@'127.0.0.1' IDENTIFIED BY 'wcm-test';
GRANT ALL ON wcmtest.* TO 'wcm'@'127.0.0.1';
SQL

PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
[ -f "$P/data/PG_VERSION" ] || $PGUSER_RUN "$PGBIN/initdb" -D "$P/data" --auth-local=trust --auth-host=scram-sha-256 >/dev/null
$PGUSER_RUN "$PGBIN/pg_ctl" -D "$P/data" status >/dev/null || $PGUSER_RUN "$PGBIN/pg_ctl" -D "$P/data" -w -l "$P/log" \
  -o "-c listen_addresses=127.0.0.1 -p $TEST_POSTGRES_PORT -k $P" start >/dev/null
$PGUSER_RUN "$PGBIN/psql" -h "$P" -p "$TEST_POSTGRES_PORT" -qtA -v ON_ERROR_STOP=1 postgres <<'SQL'
SELECT 'CREATE ROLE wcm LOGIN PASSWORD ''wcm-test''' WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'wcm')
\gexec
SELECT 'CREATE DATABASE wcmtest OWNER wcm' WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = 'wcmtest')
\gexec
SQL
export TEST_DBS_UP=1
echo "databases: MariaDB on 127.0.0.1:$TEST_MARIADB_PORT, PostgreSQL on 127.0.0.1:$TEST_POSTGRES_PORT"
