#!/usr/bin/env bash
# Starts the stand-in TV on loopback, then the app through the launcher (src/test/java), then stops the TV.
# Arguments: texts of buttons to press in turn, e.g.  bash stubs/run-app.sh Start "Wi-Fi Remote"
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -ntp test-compile
mvn -q -ntp exec:java -Dexec.mainClass=tv.StandInTv "-Dtv.name=Living Room TV" &
tv=$!
trap 'kill $tv 2>/dev/null' EXIT
sleep 5
clicks=$(IFS=,; echo "$*")
mvn -ntp -q surefire:test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
    -Ddiscovery.address=127.0.0.1 "-Dlauncher.click=$clicks"
