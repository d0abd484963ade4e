#!/usr/bin/env bash
# Unzips the AAR libraries onto the class path and runs aapt over the app's and the libraries'
# resources, writing R.java for every package and the resource table Robolectric loads.
# Usage: android-res.sh <project dir> <build dir>
set -euo pipefail
base=$1; out=$2
aars=$out/aar; ex=$out/aar-x; classes=$out/classes; gen=$out/generated-sources/r
mkdir -p "$ex" "$classes" "$gen" "$out/test-classes/com/android/tools"
res_args=(); pkgs=()
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$ex/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dir/classes" -x 'META-INF/*'
    done
    # libraries published against the pre-AndroidX support library get the AndroidX names
    case $name in refresh-*|roundedimageview-*|rxlifecycle-android-lifecycle-*) java "$base/scripts/Jetify.java" "$dir/classes";; esac
    [ -d "$dir/classes" ] && cp -r "$dir/classes/." "$classes/"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$base/src/main/assets"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.ap_" ${extra:+--extra-packages "$extra"}
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.ixtalia.android.app
PROPS
