#!/bin/bash
# Run by pom.xml: unpacks the AARs and links their resources for Robolectric.
set -e
cd target
res=() pkgs=()
for aar in dependency/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
mkdir -p gen test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -J gen --extra-packages $(IFS=:; echo "${pkgs[*]}") -F res.apk
javac -d classes $(find gen -name R.java)
echo "android_resource_apk=$PWD/res.apk" > test-classes/com/android/tools/test_config.properties
