#!/usr/bin/env bash
# Opens the AARs that the pom copied to target/aar and target/aar-test, puts their classes into
# target/classes and target/test-classes (Maven puts no AAR on a class path), then packs the app's resources with those of the AARs (Debian's aapt, linked against framework-res.apk)
# into target/resources.ap_, and writes the R classes of the AARs' packages beside it.
# The app's own R stays src/main/java/com/jalvonex/dailytodo/R.java: aapt's copy of it is dropped.
# Called by the pom (generate-sources): tools/aapt.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
gen=$target/generated-sources/aapt
rm -rf "$gen" && mkdir -p "$gen" "$target/classes" "$target/test-classes"

open_aars() { # <folder of .aar files> <classes folder>
  for file in "$1"/*.aar; do
    dir=${file%.aar}
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    fi
  done
  rm -rf "$2/META-INF"
}
open_aars "$target/aar" "$target/classes"
open_aars "$target/aar-test" "$target/test-classes"

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" --auto-add-overlay \
  -I "$framework" -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
rm -f "$gen/com/jalvonex/dailytodo/R.java"
