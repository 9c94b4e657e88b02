#!/usr/bin/env bash
# Self-signed certificate for the stand-in server (stubs/server): one key store serves as the
# server's key and as the tests' trust store. Its names are the fixed hosts the code calls,
# which the tests' hosts file (src/test/config/stub-hosts) maps to the loopback address.
#   $1 key store to write (kept when it exists)
set -euo pipefail
ks=$1
[ -f "$ks" ] && exit 0
mkdir -p "$(dirname "$ks")"
keytool -genkeypair -keystore "$ks" -storepass stubpass -keypass stubpass -alias stub \
  -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stub" \
  -ext "SAN=dns:config.example,dns:config-host.example,dns:ads.example,dns:ip-api.com,dns:iap.example,dns:files.example,dns:sentry.example,ip:127.0.0.1" >/dev/null 2>&1
echo "stub-certificate: $ks"
