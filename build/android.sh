#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin at generate-sources): puts the classes
# of the unpacked AARs on the class path, then compiles the app's resources together with the
# libraries' through Debian's aapt, giving R for the app and each library package and the resource
# APK that Robolectric loads (found through com/android/tools/test_config.properties). Its
# argument is the build directory (target by default).
set -euo pipefail
cd "$(dirname "$0")/.."
build_dir=$(realpath -m "${1:-target}")
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $build_dir/classes $build_dir/test-classes $build_dir/generated-sources/r

# Library classes: once per copy of the AARs.
if [ ! -f $build_dir/aar/.classes-done ]; then
  for a in $build_dir/aar/*/*.aar; do
    rm -rf "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}"
  done
  for kind in main test; do
    out=$build_dir/classes; [ $kind = test ] && out=$build_dir/test-classes
    for d in $build_dir/aar/$kind/*/; do
      for j in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $out
      done
    done
  done
  touch $build_dir/aar/.classes-done
fi

# Library resources, rewritten where the Android 10 aapt rejects today's forms.
rm -rf $build_dir/lib-res && mkdir -p $build_dir/lib-res
res_args=(-S src/main/res)
packages=()
for d in $build_dir/aar/main/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  if [ -s "$d"R.txt ] && [ "$pkg" != androidx.cardview ]; then packages+=("$pkg"); fi
  [ -d "$d"res ] || continue
  cp -r "$d"res $build_dir/lib-res/$name
  find $build_dir/lib-res/$name -path '*/values*' -name '*.xml' -exec sed -i \
    -e '/android:lStar/d' \
    -e 's/<attr format="[^"]*" name="\(android:[^"]*\)"\/>/<attr name="\1"\/>/g' \
    -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
  find $build_dir/lib-res/$name -path '*/layout*' -name '*.xml' -exec sed -i 's/@id\//@+id\//g' {} +
  res_args+=(-S $build_dir/lib-res/$name)
done

rm -rf $build_dir/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $framework -J $build_dir/generated-sources/r -F $build_dir/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# With android:lStar deleted, R lacks ColorStateListItem_android_lStar, which core's colour-list
# inflater reads (any Toolbar or MaterialButton): point it at the library's own lStar slot.
for r in $(grep -rl 'ColorStateListItem_lStar = ' $build_dir/generated-sources/r); do
  grep -q ColorStateListItem_android_lStar $r || sed -i \
    's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' $r
done

mkdir -p $build_dir/classes/com/android/tools
cat > $build_dir/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$build_dir/resources.ap_
android_custom_package=cz.renmeren.bp.mpokojska
PROPS
