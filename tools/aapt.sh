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
python3 tools/swap_types.py "$target/resources.ap_" "$gen"

# Every resource that R.java names must have R.java's id in the table (src/main/res/values/public.xml).
python3 - "$gen/com/jalvonex/dailytodo/R.java" src/main/java/com/jalvonex/dailytodo/R.java <<'PY'
import re, sys
def ids(path):
    found, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind != 'styleable':
            found[(kind, m.group(1))] = int(m.group(2), 0)
    return found
built, kept = ids(sys.argv[1]), ids(sys.argv[2])
wrong = sorted('%s/%s: 0x%08x, R.java 0x%08x' % (k[0], k[1], v, kept[k]) for k, v in built.items() if k in kept and kept[k] != v)
if wrong:
    sys.exit('Resources whose id differs from R.java (run python3 tools/public_xml.py):\n  ' + '\n  '.join(wrong))
PY
rm -f "$gen/com/jalvonex/dailytodo/R.java"
