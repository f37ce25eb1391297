#!/usr/bin/env bash
# Builds the app and runs it under Robolectric against the stand-in server (stubs/server).
#   bash run.sh test    build and run every test
#   bash run.sh start   build, open the start screen (MainActivity) and print what it shows
set -euo pipefail
cd "$(dirname "$0")"
PORT=18765   # the same port as standin.port in pom.xml

if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get install -y aapt android-framework-res || { $SUDO apt-get update && $SUDO apt-get install -y aapt android-framework-res; }
fi

LOG=$(mktemp)
java -Dfile.encoding=UTF-8 -Djava.awt.headless=true stubs/server/StandInServer.java "$PORT" stubs/server/data.txt >"$LOG" 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null; rm -f "$LOG"' EXIT
for _ in $(seq 1 120); do
  (echo >"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break
  kill -0 $SERVER 2>/dev/null || { cat "$LOG"; exit 1; }
  sleep 0.5
done

case "${1:-test}" in
  test) mvn -B test ;;
  start) mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false ;;
  *) echo "usage: bash run.sh [test|start]" >&2; exit 2 ;;
esac
