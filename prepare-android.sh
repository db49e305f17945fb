#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class paths, and has Debian's aapt make the R classes and the resource
# APK that Robolectric loads (with the manifest, in com/android/tools/test_config.properties).
set -euo pipefail
t=$PWD/target
manifest=$PWD/002_weather/src/main/AndroidManifest.xml
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t"/aar-$kind/*.aar; do
    d=${aar%.aar}
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi; done
  done
done
# aapt v1 rejects two forms that newer AAR resources use.
sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g; s#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
  "$t"/aar-main/*/res/values*/*.xml
res=() packages=com.beltevex.feature.common
for d in "$t"/aar-main/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"); fi
done
mkdir -p "$t"/generated-sources/r "$t"/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors -M "$manifest" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$PWD"/001_components/src/main/res "${res[@]}" \
  --extra-packages "$packages" -J "$t"/generated-sources/r -F "$t"/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.weather\n' \
  "$manifest" "$t"/resources.ap_ > "$t"/test-classes/com/android/tools/test_config.properties
# The Dagger pass compiles only these two; without their classes it runs again and sees module changes.
rm -f "$t"/classes/com/example/weather/{WeatherApp_HiltComponents,Hilt_WeatherApp}.class
