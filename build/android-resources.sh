#!/usr/bin/env bash
# Unpacks the Android libraries (aar) that Maven copied to target/aar, puts their classes on the
# classpath (target/classes), and makes R for the app and every library package with Debian's aapt.
# Usage: android-resources.sh <project dir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
manifest=$base/src/main/AndroidManifest.xml
# R packages the project's own code imports besides the manifest package.
own_packages="com.pririvia.ambase com.solsalia.lib.bird com.solsalia.lib.feedback com.solsalia.redemption com.solsalia.viewsutil"

mkdir -p "$target/aar-unpacked" "$target/classes" "$target/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=$own_packages
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar-unpacked/$name
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 rejects <id name="x"/> in values files.
    find "$dir/res" -name '*.xml' -path '*values*' -exec \
      sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
      unzip -q -o "$dir/classes.jar" -d "$target/aar-classes" -x 'META-INF/MANIFEST.MF'
    fi
    touch "$dir/.unpacked"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages $pkg"
done

aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$manifest" \
  "${res_args[@]}" -I "$framework" --extra-packages "$(echo $packages | tr ' ' ':')" \
  -F "$target/resources.ap_"

# Robolectric reads the merged manifest and the resource table from here.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.solsalia.phinonic.app
PROPS
