#!/bin/bash
# Makes R and the resource package with Debian's aapt2: unpacks each AAR that pom.xml copied into
# target/aar, compiles its res/ and the app's src/main/res, links them against the framework,
# writes R.java for the app and each library package, and tells Robolectric where the package is.
set -e
cd "$(dirname "$0")"
A=app/target
FW=/usr/share/android-framework-res/framework-res.apk
FLAT=$A/flat
GEN=$A/generated-sources/aapt
rm -rf $FLAT $GEN
mkdir -p $FLAT $GEN $A/test-classes/com/android/tools
RES=()
PKGS=()
for f in target/aar/*.aar; do
  n=$(basename $f .aar)
  d=target/aar/$n
  rm -rf $d
  unzip -qo $f -d $d
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then
    aapt2 compile --dir $d/res -o $FLAT/$n.zip
    RES+=(-R $FLAT/$n.zip)
  fi
  p=$(tr '\n' ' ' < $d/AndroidManifest.xml | sed 's/.*package="\([^"]*\)".*/\1/')
  # androidx.viewpager's R is committed in src/main/java
  if [ -s $d/R.txt ] && [ "$p" != androidx.viewpager ]; then PKGS+=($p); fi
done
aapt2 compile --dir src/main/res -o $FLAT/app.zip
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml -o $A/app.ap_ --java $GEN \
  --custom-package com.lanrorel.prosoftdanielcashier --extra-packages $(IFS=:; echo "${PKGS[*]}") \
  --auto-add-overlay "${RES[@]}" $FLAT/app.zip
B=$(pwd)
cat > $A/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$A/app.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=com.lanrorel.prosoftdanielcashier
END
