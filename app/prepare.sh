#!/bin/bash
# Before compiling: R classes from the app's and the libraries' res (Debian's aapt), Robolectric's test_config, and
# target/generated-sources/app, which links the files that sources.txt names (globs under src/main/java).
set -e
cd "$(dirname "$0")"; A=$PWD; T=${1:-$A/target}; LIST=${2:-$A/sources.txt}; SRC=$A/../src/main; LIBS=$A/../libs/target/aars
mkdir -p "$T"
if [ ! -d "$T/libres" ] || [ "$T/libres" -ot "$LIBS" ]; then
  rm -rf "$T/libres"; mkdir -p "$T/libres"
  for d in "$LIBS"/*/; do
    [ -d "$d/res" ] || continue
    n=$(basename "$d"); cp -r "$d/res" "$T/libres/$n"
    # aapt v1 does not know three aapt2-era forms that these libraries use.
    find "$T/libres/$n" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; /<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$T/libres/$n" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
fi
pkgs=$(for d in "$LIBS"/*/; do [ -s "$d/R.txt" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1; done | sort -u | paste -sd:)
libres=$(for d in "$T"/libres/*/; do printf -- '-S %s ' "$d"; done)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$SRC/AndroidManifest.xml" -S "$SRC/res" $libres \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 \
  || { grep -v "nothing matches overlay" "$T/aapt.log"; exit 1; }
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.app.rendalix\n' \
  "$T/resources.ap_" "$(realpath "$SRC/AndroidManifest.xml")" > "$T/test-classes/com/android/tools/test_config.properties"
G=$T/generated-sources/app; rm -rf "$G"; mkdir -p "$G"
cd "$SRC/java"; shopt -s globstar nullglob
# A line `!glob` leaves out what an earlier line took in.
grep -v '^\s*\(#\|$\)' "$LIST" | while read -r pat; do
  if [ "${pat#!}" != "$pat" ]; then for f in ${pat#!}; do if [ -f "$f" ]; then rm -f "$G/$f"; fi; done; continue; fi
  for f in $pat; do [ -f "$f" ] && mkdir -p "$G/$(dirname "$f")" && ln -sf "$PWD/$f" "$G/$f"; done
done
