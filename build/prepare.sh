#!/usr/bin/env bash
# Runs at generate-sources: unpacks the AARs onto the class path, links the resources with aapt2
# (giving R and the resource package that Robolectric loads) and lays out the compile set.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes into target/classes (test ones into target/test-classes), resources kept for linking.
rm -rf $T/aar $T/aar-classes && mkdir -p $T/aar $T/aar-classes $T/classes $T/test-classes
unpack() { # aar, classes dir
  local n; n=$(basename "$1" .aar); mkdir -p $T/aar/$n
  unzip -qo "$1" -d $T/aar/$n
  for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }  # 11: only META-INF inside
  done
  return 0
}
for a in $T/aars/*.aar; do unpack "$a" $T/aar-classes; done
cp -r $T/aar-classes/. $T/classes/
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done

# 2. Resources: every AAR as an overlay, the app last.
rm -rf $T/res-flat $T/generated-sources/r && mkdir -p $T/res-flat $T/generated-sources/r
links=() packages=(com.telreto.common com.pepper.ldb com.salesforce.android.sos lantabex.scanovateimaging sellalor.scanovateimaging com.google.android.m4b.maps)
assets=()  # AARs' own assets (the date picker's fonts), packaged beside the app's
for d in $T/aar/*/; do
  n=$(basename "$d")
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then assets+=(-A "$d/assets"); fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  aapt2 compile --dir "$d/res" -o $T/res-flat/$n.zip
  links+=(-R $T/res-flat/$n.zip)
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R $T/res-flat/app.zip -A src/main/assets ${assets[@]+"${assets[@]}"} \
  --java $T/generated-sources/r --extra-packages "$extra" -o $T/resources.ap_

# 3. Robolectric reads the manifest and the linked resources from the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.solletor
EOT

# The OCR engine stand-in (stubs/native): a JNI library for the host, loaded from target/native
# (surefire sets java.library.path).
if command -v gcc >/dev/null; then
  JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  mkdir -p $T/native
  gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/native/LantabexImaging.c \
    -o $T/native/libLantabexImaging.so
else
  echo "gcc missing: the OCR engine stand-in is not built, OCR scans will fail to load it" >&2
fi

# 4. The compile set: every file of src/main/java but those named in build/excluded.txt.
rm -rf $T/compile-src && mkdir -p $T/compile-src
(cd src/main/java && find . -type f | sed 's|^\./||' | sort) | grep -vxF -f build/excluded.txt > $T/compile-set.txt || true
tar -C src/main/java -cf - -T $T/compile-set.txt | tar -C $T/compile-src -xf -
echo "compile set: $(wc -l < $T/compile-set.txt) files"
