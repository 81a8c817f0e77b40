#!/bin/sh
# Stand-in for jboss-cli.sh of the JBoss host program (not the real one): runs jboss_cli.py beside it.
exec python3 "$(dirname "$0")/jboss_cli.py" "$@"
