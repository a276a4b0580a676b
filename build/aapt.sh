#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aar/main, target/aar/all), puts their classes on the
# class path (test-only AARs on the test class path), runs Debian's aapt over the app's res/ and the
# libraries' res/, and writes each library's R class from its own R.txt with the app's ids.
set -euo pipefail
D=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$D/aars" "$D/classes" "$D/test-classes" "$D/generated-sources/aapt"
res=() ; libs=() ; assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
for aar in "$D"/aar/all/*.aar; do
  name=$(basename "$aar" .aar); x="$D/aars/$name"
  if [ -f "$D/aar/main/$name.aar" ]; then out="$D/classes"; else out="$D/test-classes"; fi
  if [ ! -d "$x" ]; then
    mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$x/res" ]; then
      grep -rl '<id name=' "$x/res" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
      grep -rl 'format="[^"]*" name="android:' "$x/res" | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"\s*/>#<attr name="\1"/>#g' || true
      grep -rl '"@id/' "$x/res/layout"* 2>/dev/null | xargs -r sed -i 's#"@id/#"@+id/#g' || true
    fi
  fi
  if [ "$out" = "$D/classes" ] && [ -d "$x/res" ]; then res+=(-S "$x/res"); fi
  if [ "$out" = "$D/classes" ] && [ -d "$x/assets" ]; then assets+=(-A "$x/assets"); fi
  [ -f "$x/R.txt" ] && libs+=("$x")
done
mkdir -p "$D/aapt"
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${res[@]}" "${assets[@]}" -J "$D/generated-sources/aapt" \
  --output-text-symbols "$D/aapt" -F "$D/resources.ap_"
# Library R classes are compiled here, as a library's R.jar would be: the checked-in
# src/main/java/androidx/cardview/R.java stays out of the build (see the README).
rm -rf "$D/lib-r" && java build/GenR.java "$D/aapt/R.txt" "$D/lib-r" qualelor.royalresortsguest "${libs[@]}"
javac -nowarn -d "$D/classes" $(find "$D/lib-r" -name R.java)
