#!/usr/bin/env bash
# Run by Maven (generate-sources): Maven puts no AAR on a class path, so each AAR copied to target/aars is
# unpacked, its classes go into target/classes, and Debian's aapt links the app's resources with theirs
# into R classes and target/resources.ap_, the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
res=()
packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --custom-package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
