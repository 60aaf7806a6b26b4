#!/bin/bash
# Unpacks every library (jar, or classes.jar and libs/*.jar of an AAR) into target/classes; AARs stay under target/aars.
set -e
T="$1"; cd "$T"
[ -f classes/.unpacked ] && [ classes/.unpacked -nt deps ] && exit 0
rm -rf aars classes; mkdir -p aars classes
for f in deps/*; do
  n=$(basename "$f"); n=${n%.*}
  case "$f" in
    *.aar) mkdir -p "aars/$n"; unzip -qo "$f" -d "aars/$n"
           for j in "aars/$n/classes.jar" aars/$n/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'; done ;;
    *.jar) unzip -qo "$f" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' ;;
  esac
done
touch classes/.unpacked
