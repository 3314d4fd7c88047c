#!/usr/bin/env bash
# Makes the AARs that Maven copied usable by javac and Robolectric, then runs aapt.
# Called by exec-maven-plugin in generate-sources; all paths come from the pom as environment variables.
#   AAR_FILES/main/*.aar -> AAR_DIR/main/<name>/, its classes.jar (+ libs/*.jar) unzipped into CLASSES_DIR
#   AAR_FILES/test/*.aar -> AAR_DIR/test/<name>/, classes unzipped into TEST_CLASSES_DIR
#   aapt: app res first, then the res/ of every main AAR that has one; R.java (constant ids) for com.hs
#   (the manifest package is the application id com.hs.snow), for com.hs.image_picker (the picker's own R)
#   and for the package of every AAR with a res/ folder; resources apk RES_APK (with ASSETS_DIR) for Robolectric.
# Both steps are skipped when their inputs did not change (so javac has nothing to recompile).
# After removing an AAR dependency run `mvn clean`: its copied .aar and unzipped classes stay in target/.
set -euo pipefail
: "${AAR_FILES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}"
: "${ASSETS_DIR:?}" "${R_DIR:?}" "${RES_APK:?}" "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"

signature() { # names and sizes of the .aar files of one set
  (cd "$AAR_FILES/$1" 2>/dev/null && stat -c '%n %s' -- *.aar 2>/dev/null) || true
}

unpack() { # $1 = main|test, $2 = classes dir
  local stamp="$2/.aar-classes-$1" sig aar name dir jar
  sig=$(signature "$1")
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sig" ]; then return 0; fi
  rm -rf "${AAR_DIR:?}/$1"
  mkdir -p "$2"
  for aar in "$AAR_FILES/$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$AAR_DIR/$1/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -d "$2"
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  printf '%s' "$sig" > "$stamp"
}

unpack main "$CLASSES_DIR"
unpack test "$TEST_CLASSES_DIR"

# aapt, unless nothing changed since the last run
aapt_stamp="$R_DIR.inputs"
aapt_sig="$(signature main)|$AAPT|$FRAMEWORK_RES"
if [ -f "$RES_APK" ] && [ -d "$R_DIR" ] && [ -f "$aapt_stamp" ] && [ "$(cat "$aapt_stamp")" = "$aapt_sig" ] \
   && [ -z "$(find "$MANIFEST" "$RES_DIR" "$ASSETS_DIR" -newer "$RES_APK" 2>/dev/null | head -n 1)" ]; then
  exit 0
fi

res_args=()
packages=(com.hs.image_picker)
for dir in "$AAR_DIR"/main/*/; do
  [ -d "${dir}res" ] || continue
  res_args+=(-S "${dir}res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
asset_args=()
[ -d "$ASSETS_DIR" ] && asset_args=(-A "$ASSETS_DIR")

rm -rf "$R_DIR" "$aapt_stamp"
mkdir -p "$R_DIR" "$(dirname "$RES_APK")"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$RES_DIR" "${res_args[@]}" \
  "${asset_args[@]}" \
  --custom-package com.hs \
  -I "$FRAMEWORK_RES" \
  -J "$R_DIR" \
  --extra-packages "$extra" \
  -F "$RES_APK"
# the first commit keeps its own com.hs.Manifest (the JPush permission); aapt would write a second one
find "$R_DIR" -name Manifest.java -delete
printf '%s' "$aapt_sig" > "$aapt_stamp"
