#!/bin/sh
# Run by Maven in generate-sources: picks the sources of the build, filters the library resources for
# aapt v1, links the app's and the libraries' resources with Debian's aapt against its framework-res.apk,
# generates R.java for the app and every library package, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
python3 tools/prepare_sources.py
rm -rf $T/fres $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/classes/com/android/tools $T/fw
cp .libs/main/resdirs.txt .libs/main/packages.txt $T/ 2>/dev/null || { echo "run tools/setup.sh first" >&2; exit 1; }
FWAPK=/usr/share/android-framework-res/framework-res.apk
aapt dump resources $FWAPK | grep -oE "android:attr/[A-Za-z0-9_]+" | sed 's#android:attr/##' | sort -u > $T/fw/attrs.txt
python3 tools/fixres.py $T $T/fw/attrs.txt 29 > $T/fixres.log
SARGS="-S src/main/res"
for d in $(cat $T/fresdirs.txt); do SARGS="$SARGS -S $d"; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml $SARGS -I $FWAPK \
  --extra-packages "$(cat $T/packages.txt)" \
  -J $T/generated-sources/r -F $T/resources.ap_
[ -s $T/dropped-styleable-attrs.txt ] && python3 tools/patch_r.py $T/generated-sources/r $T/dropped-styleable-attrs.txt
cat > $T/classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.notification.hush
EOP
echo "aapt: $(find $T/generated-sources/r -name R.java | wc -l) R.java files"
