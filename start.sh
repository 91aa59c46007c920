#!/bin/bash
# The start command: compiles the app and its start classes, then runs StartApp (the app under Robolectric, with the
# backend stand-in) in this terminal, so that standard input reaches it (Maven's exec plugin does not pass it on).
# Run `mvn -B install -DskipTests` once first. START_DATA names another stand-in data folder.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -pl app test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
cd app
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote --add-opens java.base/java.io=ALL-UNNAMED \
  -Dstart.data="${START_DATA:-../src/test/resources/backend/start}" -Dstart.screens=target/start \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.elvarix.mobileandroid.start.StartApp
