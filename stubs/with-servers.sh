#!/bin/bash
# Builds and starts the stand-in servers (backend SOAP stand-in; the chat server, Debian's prosody with
# stubs/xmpp/prosody.cfg.lua on 127.0.0.1:7222, when prosody is installed), runs the given command
# (e.g. mvn -q test) with -Dstub.port=PORT (and -Dstub.xmpp.port=XPORT when prosody is up), stops the
# servers and exits with the command's status. Ports: STUB_PORT (65500), STUB_XMPP_PORT (7222).
# Logs: target-stub-server.log; prosody's pid file, accounts and log in target-xmpp/ (made fresh each run).
# usage: stubs/with-servers.sh COMMAND...
set -u
cd "$(dirname "$0")/.." || exit 1
port=${STUB_PORT:-65500}
xport=${STUB_XMPP_PORT:-7222}
slog=${STUB_LOG:-$PWD/target-stub-server.log}
sbuild=${STUB_BUILD_DIR:-$PWD/stubs/server/target}
mvn -q -B -f stubs/server/pom.xml package -DskipTests -DserverBuildDir="$sbuild" || exit 1

server=
xmpp=
stop() {
    [ -n "$server" ] && kill "$server" 2>/dev/null
    [ -n "$xmpp" ] && kill "$xmpp" 2>/dev/null
    [ -n "$server" ] && wait "$server" 2>/dev/null
    [ -n "$xmpp" ] && wait "$xmpp" 2>/dev/null
}
trap stop EXIT

xmpp_props=()
if command -v prosody >/dev/null 2>&1 && command -v prosodyctl >/dev/null 2>&1; then
    xdir=${STUB_XMPP_DIR:-$PWD/target-xmpp}
    rm -rf "$xdir" && mkdir -p "$xdir"
    export STUB_XMPP_DIR="$xdir" STUB_XMPP_PORT="$xport"
    prosody --config "$PWD/stubs/xmpp/prosody.cfg.lua" -F > $xdir/prosody.out 2>&1 &
    xmpp=$!
    for i in $(seq 1 50); do
        grep -q "Activated service 'c2s' on \[127.0.0.1\]:$xport" $xdir/prosody.log 2>/dev/null && break
        kill -0 "$xmpp" 2>/dev/null || break
        sleep 0.2
    done
    if grep -q "Activated service 'c2s' on \[127.0.0.1\]:$xport" $xdir/prosody.log 2>/dev/null; then
        xmpp_props=(-Dstub.xmpp.port="$xport")
        server_props=(-Dstub.xmpp.config="$PWD/stubs/xmpp/prosody.cfg.lua")
    else
        echo "with-servers: prosody did not start; running without the chat server" >&2
        tail -n 20 $xdir/prosody.out $xdir/prosody.log >&2 2>/dev/null
        kill "$xmpp" 2>/dev/null; wait "$xmpp" 2>/dev/null
        xmpp=
    fi
else
    echo "with-servers: prosody not installed; running without the chat server" >&2
fi

java ${server_props[@]+"${server_props[@]}"} -jar "$sbuild/stub-server.jar" "$port" > "$slog" 2>&1 &
server=$!
for i in $(seq 1 100); do
    grep -q "listening" "$slog" 2>/dev/null && break
    kill -0 "$server" 2>/dev/null || break
    sleep 0.2
done
if ! grep -q "listening" "$slog" 2>/dev/null; then
    echo "with-servers: the backend stand-in did not start (port $port in use?)" >&2
    tail -n 20 "$slog" >&2
    exit 1
fi
"$@" -Dstub.port="$port" ${xmpp_props[@]+"${xmpp_props[@]}"}
