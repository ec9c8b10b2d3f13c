#!/bin/bash
# Builds and starts the stand-in servers (backend SOAP stand-in; XMPP when configured), runs the given command
# (e.g. mvn -q test), stops the servers and exits with the command's status.
# usage: stubs/with-servers.sh COMMAND...
set -u
cd "$(dirname "$0")/.." || exit 1
port=${STUB_PORT:-65500}
mvn -q -B -f stubs/server/pom.xml package -DskipTests || exit 1
java -jar stubs/server/target/stub-server.jar "$port" > target-stub-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for i in $(seq 1 100); do
    grep -q "listening" target-stub-server.log 2>/dev/null && break
    sleep 0.2
done
"$@" -Dstub.port="$port"
