#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar/{main,test}, puts their
# classes on the class path (target/classes, or target/test-classes for test-scope AARs), runs
# Debian's aapt over the app's res, stubs/res and each AAR's res, and writes the file by which
# Robolectric finds the manifest and the resources apk.
#
# usage: build-android-res.sh BASEDIR BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR APP_PACKAGE APK_NAME
set -euo pipefail

BASEDIR=$1 BUILD=$2 CLASSES=$3 TEST_CLASSES=$4 APP_PKG=$5 APK_NAME=$6
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# R classes that the code reads beside the app's own: dexter's (SnackbarUtils) and the
# material stand-in's (stubs/)
OWN_PKGS=(com.karumi.dexter com.google.android.material)

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

EXPLODED=$BUILD/aar/exploded
GEN=$BUILD/generated-sources/aapt
GEN_TEST_RES=$BUILD/generated-test-resources/robolectric
# classes copied by the previous run go first, so a changed library leaves none behind
for scope in main test; do
  out=$CLASSES; [ $scope = test ] && out=$TEST_CLASSES
  if [ -f "$BUILD/aar/$scope-classes.list" ]; then
    (cd "$out" 2>/dev/null && xargs -d '\n' rm -f < "$BUILD/aar/$scope-classes.list") || true
    rm -f "$BUILD/aar/$scope-classes.list"
  fi
done
rm -rf "$EXPLODED" "$GEN" "$GEN_TEST_RES"
mkdir -p "$EXPLODED" "$GEN" "$GEN_TEST_RES/com/android/tools" "$CLASSES" "$TEST_CLASSES"

# 1. unpack each AAR and copy its classes onto the class path of its scope
explode() { # $1 = folder of .aar files, $2 = class output folder
  local aar name dir jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$EXPLODED/$name
    mkdir -p "$dir/classes"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dir/classes"
    done
    rm -f "$dir/classes/META-INF/MANIFEST.MF"
    # a class that the project's own sources write again (SnackbarUtils) is theirs, not the library's
    (cd "$BASEDIR/src/main/java" && find . -name '*.java') | sed 's/\.java$/.class/' | (cd "$dir/classes" && xargs rm -f)
    cp -R "$dir/classes/." "$2/"
    (cd "$dir/classes" && find . -type f) >> "$BUILD/aar/$(basename "$1")-classes.list"
    echo "$name" >> "$EXPLODED/$(basename "$1").list"
  done
  # copy-dependencies never deletes: the next build sees only the current AARs
  rm -f "$1"/*.aar
}
explode "$BUILD/aar/main" "$CLASSES"
explode "$BUILD/aar/test" "$TEST_CLASSES"

# 2. resource folders of the main AARs, and the packages whose classes read their own R
RES_ARGS=(-S "$BASEDIR/src/main/res" -S "$BASEDIR/stubs/res")
PKGS=("${OWN_PKGS[@]}")
while read -r name; do
  dir=$EXPLODED/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && grep -rqaF "${pkg//.//}/R\$" "$EXPLODED"/*/classes; then
    PKGS+=("$pkg")
  fi
done < <(cat "$EXPLODED/main.list" 2>/dev/null || true)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# 3. R.java for the app and those packages, and the resources apk
aapt package -f -m --auto-add-overlay -M "$BASEDIR/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --extra-packages "$EXTRA" -F "$BUILD/$APK_NAME"

# 4. where Robolectric finds the manifest and the resources
cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/$APK_NAME
android_custom_package=$APP_PKG
PROPS
echo "aapt: R for $APP_PKG:$EXTRA; apk $BUILD/$APK_NAME"
