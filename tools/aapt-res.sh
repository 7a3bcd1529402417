#!/bin/bash
# Compiles Android resources for a Maven build with Debian's aapt v1 (no Android SDK, no aapt2).
#
# Inputs (written by maven-dependency-plugin:build-classpath, in <dependencies> declaration order):
#   $TARGET/aar/main.path  AAR files of compile+runtime scope
#   $TARGET/aar/test.path  AAR files of test scope (superset of main)
# Outputs:
#   $TARGET/classes/                 classes.jar (and libs/*.jar) of every main AAR, unpacked
#   $TARGET/test-classes/            classes.jar of test-only AARs (e.g. androidx.test:monitor), unpacked
#   $TARGET/aapt/resources.ap_       compiled resources (app + all AARs) for Robolectric
#   $TARGET/generated-sources/aapt-r R.java for every library package referenced by AAR classes
#                                    (the app's own com/ralmeno/R.java is dropped: the committed one is used)
set -euo pipefail

TARGET=$1            # ${project.build.directory}
APP_RES=$2           # src/main/res
MANIFEST=$3          # src/main/AndroidManifest.xml
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

W=$TARGET/aapt
GEN=$TARGET/generated-sources/aapt-r
rm -rf "$W" "$GEN"
mkdir -p "$W/aar" "$W/gen" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

IFS=: read -r -a MAIN_AARS < "$TARGET/aar/main.path" || true
IFS=: read -r -a TEST_AARS < "$TARGET/aar/test.path" || true

# unzip exits 11 ("caution: filename not matched") when a requested name is absent; that is fine here.
unz() { local rc=0 err; err=$(unzip -qqo "$@" 2>&1) || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "$err" >&2; return $rc; }; }

res_args=()
for aar in "${MAIN_AARS[@]}"; do
  d=$W/aar/$(basename "$aar" .aar); mkdir -p "$d"
  unz "$aar" 'res/*' AndroidManifest.xml classes.jar 'libs/*.jar' -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unz "$jar" -d "$TARGET/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that aapt v1 rejects, rewritten to equivalent aapt v1 syntax:
    #  1. <id name="x"/>                       -> <item type="id" name="x"/>     (lifecycle 2.6, savedstate 1.1)
    #  2. <attr format=".." name="android:x"/> -> <attr name="android:x"/>     (constraintlayout 2.x styleables)
    #  3. "@id/x" forward references in XML files -> "@+id/x"                  (material 1.4 layouts)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
done

# Test-only AARs: classes only.
for aar in "${TEST_AARS[@]}"; do
  case ":$(IFS=:; echo "${MAIN_AARS[*]}"):" in *":$aar:"*) continue ;; esac
  d=$W/aar-test/$(basename "$aar" .aar); mkdir -p "$d"
  unz "$aar" classes.jar -d "$d"
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" -d "$TARGET/test-classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
done

# R classes are generated for every AAR package that some AAR class refers to (androidx/appcompat/R$attr, ...).
for j in "$W"/aar/*/classes.jar; do unzip -p "$j" '*.class' 2>/dev/null || true; done > "$W/all-classes.bin"
extra=$(for m in "$W"/aar/*/AndroidManifest.xml; do
          pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
          if grep -aqF "${pkg//.//}/R\$" "$W/all-classes.bin"; then echo "$pkg"; fi
        done | sort -u | paste -sd: -)
rm -f "$W/all-classes.bin"

# The app's res with public.xml and ids.xml made from the committed R.java, so its ids stay as they are.
cp -r "$APP_RES" "$W/app-res"
python3 "$(dirname "$0")/res-ids.py" "$(dirname "$MANIFEST")/java/com/ralmeno/R.java" "$W/app-res"

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$W/app-res" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -F "$W/resources.ap_" \
  -J "$W/gen"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
rm -f "$W/gen/${app_pkg//.//}/R.java"
cp -r "$W/gen/." "$GEN/"
echo "aapt: $((${#res_args[@]} / 2)) library res dirs, R classes for: $extra"
