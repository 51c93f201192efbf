#!/usr/bin/env bash
# Starts the stub backend and the app from its launcher under Robolectric (see README).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp
