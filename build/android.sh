#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R with Debian's aapt (run by Maven in generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aarx
res=() pkgs=()
unpack() { # aar, destination for its classes
  local d=$t/aarx/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? = 11 ]; fi
    done
  fi
  echo "$d"
}
for a in $t/aar/main/*.aar; do
  d=$(unpack "$a" $t/classes)
  # PictureSelector's res needs AndroidX AppCompat, which is not served; the app only reads its results
  case "$a" in *pictureselector*) continue ;; esac
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs+=("$p")
done
for a in $t/aar/all/*.aar; do
  [ -f "$t/aar/main/$(basename "$a")" ] || unpack "$a" $t/test-classes > /dev/null
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
