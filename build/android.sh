#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources): the sources, the AAR libraries'
# classes and resources, Debian's aapt for R and the resource APK that Robolectric loads.
set -euo pipefail
T=$1
cd "$(dirname "$0")/.."

# Sources: src/main/java and stubs/lib.
rm -rf "$T/main-src" && mkdir -p "$T/main-src"
cp -r src/main/java/. "$T/main-src/"
[ -d stubs/lib ] && cp -r stubs/lib/. "$T/main-src/"

# AARs: unpacked once; those built against android.support go through Jetifier first.
A=$T/aar
if [ ! -f "$A/.done" ] || [ pom.xml -nt "$A/.done" ]; then
  rm -rf "$A" && mkdir -p "$A/jetified"
  jetify=()
  for aar in $(tr ':' ' ' < "$T/aar-test.txt"); do
    name=$(basename "$aar" .aar)
    unzip -p "$aar" classes.jar > "$A/probe.jar" 2>/dev/null || true
    if [[ $aar != */androidx/* ]] && { unzip -p "$A/probe.jar" 2>/dev/null; true; } | grep -aq 'android/support/'; then
      jetify+=("$aar" "$A/jetified/$name.aar")
    fi
  done
  [ ${#jetify[@]} -gt 0 ] && java -cp "$JETIFIER_CP" build/Jetify.java "${jetify[@]}"
  for aar in $(tr ':' ' ' < "$T/aar-test.txt"); do
    name=$(basename "$aar" .aar)
    [ -f "$A/jetified/$name.aar" ] && aar=$A/jetified/$name.aar
    mkdir -p "$A/$name" && unzip -qo "$aar" -d "$A/$name"
  done
  touch "$A/.done"
fi

# Classes: main AARs into classes, test-only AARs into test-classes.
mkdir -p "$T/classes" "$T/test-classes"
main=" $(tr ':' ' ' < "$T/aar.txt") "
for aar in $(tr ':' ' ' < "$T/aar-test.txt"); do
  name=$(basename "$aar" .aar)
  out=$T/classes; [[ $main == *" $aar "* ]] || out=$T/test-classes
  for jar in "$A/$name"/classes.jar "$A/$name"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$out" || [ $? = 11 ]; }
  done
done

# Resources: a copy of each res folder with the AAPT2-only forms that Debian's aapt rejects rewritten.
R=$T/res && rm -rf "$R" && mkdir -p "$R"
dirs=(src/main/res) pkgs=()
for aar in $(tr ':' ' ' < "$T/aar.txt"); do
  name=$(basename "$aar" .aar)
  [ -d "$A/$name/res" ] && dirs+=("$A/$name/res")
  pkg=$(grep -o 'package="[^"]*"' "$A/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [[ " ${pkgs[*]} " != *" $pkg "* ]] && pkgs+=("$pkg")
done
args=()
i=0
for d in "${dirs[@]}"; do
  [ -d "$d" ] || continue
  i=$((i+1)); cp -r "$d" "$R/$i"; args+=(-S "$R/$i")
done
find "$R" -path '*/values*/*.xml' -exec perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<id name="([^"]*)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g; s{<attr\b[^>]*name="android:[^>]*>}{(my $t = $&) =~ s/\s+format="[^"]*"//; $t}ge' {} +
find "$R" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
mkdir -p "$T/android" "$T/generated-sources/r" src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}" | sed 's/\(^\|:\)com\.calvolix\.donut\(:\|$\)/\1\2/')" \
  -J "$T/generated-sources/r" -F "$T/android/resources.ap_"
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn -d "$T/classes" @"$T/r-sources.txt"
