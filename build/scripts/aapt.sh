#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (apt-get install aapt android-framework-res).
#   $1 AndroidManifest.xml  $2 app res dir  $3 dir of exploded AARs (aar-deps/target/aars)
#   $4 R.java output dir     $5 resources APK to write   $6 extra R packages (colon list, may be "")
#   $7 optional runtime package (applicationId) -> --rename-manifest-package; R stays in the
#      manifest package   $8 optional assets dir (packed when it exists)
# App res is given first (wins), then every AAR's res/ as an overlay (--auto-add-overlay).
# An R class is generated for the manifest package and, via --extra-packages, for every AAR
# package that ships a non-empty R.txt (their classes.jar read their own R at run time).
set -euo pipefail
manifest=$1; appres=$2; aars=$3; gen=$4; apk=$5; extra=${6:-}; rename=${7:-}; assets=${8:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

args=(-S "$appres")
[ -n "$assets" ] && [ -d "$assets" ] && asset_args=(-A "$assets") || asset_args=()
pkgs=()
while IFS= read -r -d '' m; do
  d=$(dirname "$m")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  p=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p"); fi
done < <(find "$aars" -name AndroidManifest.xml -print0 | sort -z)
[ -n "$extra" ] && pkgs+=(${extra//:/ })
extra_pkgs=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${args[@]}" \
  "${asset_args[@]}" -J "$gen" -F "$apk" --extra-packages "$extra_pkgs" ${rename:+--rename-manifest-package "$rename"}
echo "aapt: $(( ${#args[@]} / 2 )) res dirs, R for $(find "$gen" -name R.java | wc -l) packages -> $apk"
