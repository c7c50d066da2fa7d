#!/bin/bash
# Run by Maven (generate-sources): unpacks the library AARs that Maven copied to target/aar,
# puts their classes in target/aar-classes, and compiles src/main/res with the AARs' res/ using
# Debian's aapt into R.java files (target/generated-sources/r) and target/resources.ap_,
# the resource APK (with src/main/assets) that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar-unpacked target/aar-classes target/generated-sources/r
mkdir -p target/aar-classes target/aar-unpacked target/generated-sources/r
res=(-S src/main/res)
packages=()
# Reverse order puts design before appcompat, so its resources win where both define one.
for aar in $(ls target/aar/*.aar | sort -r); do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/aar-classes; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J target/generated-sources/r -F target/resources.ap_
