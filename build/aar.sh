#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#   1. puts every unpacked AAR's classes.jar (+ libs/*.jar) into target/classes
#   2. runs aapt over the app's res + every AAR's res -> R.java for the app and each library package,
#      and target/resources.ap_ (with src/main/assets)
#   3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; FW=$4; ANDROID_ALL=$5; OWN_PKGS=${6:-}
HERE=$(cd "$(dirname "$0")" && pwd)
AARS=$TARGET/aars
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/aapt
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "framework-res.apk missing: apt-get install -y android-framework-res" >&2; exit 1; }

command -v unzip >/dev/null || { echo "unzip missing: apt-get install -y unzip" >&2; exit 1; }
extract() { unzip -qo "$1" -x 'META-INF/*' -d "$2" 2> >(grep -v 'excluded filename not matched' >&2) || [ $? = 11 ]; } # jar destdir

mkdir -p "$CLASSES" "$GEN"
res_args=(); pkgs=(); fixdirs=()
[ -d "$BASE/src/main/res" ] && res_args+=(-S "$BASE/src/main/res")
for aar in "$AARS"/*.aar; do
  d=${aar%.aar}
  if [ ! -f "$d/.classes.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$CLASSES"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$CLASSES"; done
    # aapt (API 29 framework) cannot link resources that only exist for API 30+: drop those qualifiers
    if [ -d "$d/res" ]; then
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
      fixdirs+=("$d/res")
    fi
    touch "$d/.classes.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
done
[ ${#fixdirs[@]} -gt 0 ] && perl "$HERE/fix-res.pl" "${fixdirs[@]}"
[ -f "$TARGET/fw-ext.apk" ] || bash "$HERE/fw-ext.sh" "$ANDROID_ALL" "$FW" "$TARGET/fw-ext.apk"
[ -n "$OWN_PKGS" ] && pkgs+=(${OWN_PKGS//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$GEN" -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" -I "$FW" -I "$TARGET/fw-ext.apk" \
  ${extra:+--extra-packages "$extra"} -F "$TARGET/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)
cfg=$TARGET/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
PROPS
