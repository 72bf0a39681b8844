#!/bin/bash
# Unpacks the AAR dependencies (copied by maven-dependency-plugin), puts their classes in target/aar-classes
# (Kotlin's class path) and target/classes (javac's and the tests'),
# merges their resources and assets with the app's through Debian's aapt, and writes R.java for the app
# and for each library package, and target/resources.ap_ for Robolectric.
set -e
T=target
rm -rf $T/aars $T/assets $T/aar-classes && mkdir -p $T/aars $T/assets $T/generated-sources/r $T/aar-classes $T/classes
S=(); P=()
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  # Classes and the Kotlin module files (top-level functions resolve through them), not the rest of META-INF.
  if [ -f "$d/classes.jar" ]; then
    unzip -qq -o "$d/classes.jar" -d $T/aar-classes -x 'META-INF/*'
    unzip -qq -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/aar-classes 2>/dev/null || true
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Newer AARs declare ids as <id name="x"/>, which this aapt reads only in the older <item type="id"> form.
    grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
cp -r $T/aar-classes/. $T/classes/
# AARs of the tests alone (Robolectric's androidx.test) go to the test classes.
mkdir -p $T/test-classes
for f in $T/test-aar-files/*.aar; do
  [ -f "$T/aar-files/$(basename "$f")" ] && continue
  unzip -qq -o -d $T/test-aar "$f" classes.jar && unzip -qq -o $T/test-aar/classes.jar -d $T/test-classes -x 'META-INF/*' && rm -r $T/test-aar
done
# Debian's aapt predates the navigation resource type: aapt reads a copy of src/main/res where the
# graphs of navigation/ are xml resources (NavInflater reads either), and the app's R then gets a
# navigation class naming them.
rm -rf $T/res && cp -r src/main/res $T/res && mkdir -p $T/res/xml && mv $T/res/navigation/*.xml $T/res/xml/ && rmdir $T/res/navigation
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res "${S[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
R=$T/generated-sources/r/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1 | tr . /)/R.java
NAV=$(for f in src/main/res/navigation/*.xml; do
  sed -n '/final class xml {/,/}/p' "$R" | grep "int $(basename "$f" .xml)=0x"; done)
sed -i '$d' "$R" && printf '    public static final class navigation {\n%s\n    }\n}\n' "$NAV" >> "$R"
