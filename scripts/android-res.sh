#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# (copy-dependencies) has copied every AAR to target/aar/main/ (compile+runtime scope) and
# target/aar/test/ (test scope only).
#  0. unzips each X.aar to X/ beside it;
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes,
#     so that they are on Maven's compile / test class paths;
#  2. runs Debian's aapt over the app's res/ plus every AAR's res/ against framework-res.apk,
#     writing R.java for the app package and (--extra-packages) for every library package,
#     and the compiled resource apk target/aapt/resources.ap_ that Robolectric loads.
set -euo pipefail
BASE=${1:?usage: android-res.sh <basedir> <builddir> <minSdk> <targetSdk>}
OUT=${2:?builddir}
MIN_SDK=${3:-21}
TARGET_SDK=${4:-35}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/aapt
APK_DIR=$OUT/aapt

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

extract() { # unzip, or the JDK's jar tool where unzip is missing
  if command -v unzip >/dev/null; then unzip -qo "$@"; else
    local zip=$1 dest; shift; dest=$OUT/.x; while [ $# -gt 0 ]; do [ "$1" = -d ] && dest=$2; shift; done
    mkdir -p "$dest"; (cd "$dest" && jar xf "$zip"); fi
}
for a in "$OUT"/aar/*/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; extract "$a" -d "$d"
    # aapt2-only syntax that aapt (v1) rejects, rewritten in the copies:
    #  <id name="x"/>                        -> <item type="id" name="x"/>
    #  <attr format="float" name="android:x"/> -> <attr name="android:x"/> (no re-definition of framework attrs)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      #  a layout's forward reference "@id/x" (aapt2 allows it)  -> "@+id/x"
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
done

unpack_classes() { # <aar root> <class dir>
  local root=$1 dest=$2 d j
  mkdir -p "$dest"
  [ -d "$root" ] || return 0
  for d in "$root"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && extract "$j" -d "$dest"
    done
  done
  return 0
}
unpack_classes "$OUT/aar/main" "$OUT/classes"
unpack_classes "$OUT/aar/test" "$OUT/test-classes"

# the app's res/
APP_RES=$BASE/src/main/res
res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")   # first -S wins over later ones (app overrides AARs)
pkgs=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for d in "$OUT"/aar/main/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && res_args+=(-S "${d}res")
  # a library needs an R class if it has resources or refers to any (non-empty R.txt)
  if [ -d "${d}res" ] || [ -s "${d}R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
# the R classes the app's own code imports besides the manifest package's
pkgs+=(dsb app vector.app app.databinding app.ui)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")

rm -rf "$GEN" && mkdir -p "$GEN" "$APK_DIR"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$APK_DIR/resources.ap_"
