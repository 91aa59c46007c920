#!/bin/bash
# Builds the resource table with Debian's aapt 1 against the API-29 framework-res.apk, from the app's
# ../src/main/res and every library AAR's res/ (made digestible by ../tools/res_compat.py), and writes the R classes
# of the app package (com.galralin.patient), of core/data (com.elvarix.mobileandroid.{core,data}) and of each library.
# usage: aapt.sh <aars-dir> <out-dir>   (run from app-res/)
set -e
A=$1; OUT=$2
RES=(); PKGS=(com.elvarix.mobileandroid.core com.elvarix.mobileandroid.data)
for d in "$A"/*/; do
  [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ] && RES+=("$d/res")
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
FW=/usr/share/android-framework-res/framework-res.apk
python3 ../tools/res_compat.py $FW "$OUT/res-compat" "${RES[@]}" > "$OUT/res-compat.log"
SARGS=(); [ -d ../src/main/res ] && SARGS+=(-S ../src/main/res)
# fonts: copies of Debian's fonts-roboto-unhinted under the names the code uses (../tools/fonts.txt)
FONTS=/usr/share/fonts/truetype/roboto/unhinted/RobotoTTF
rm -rf "$OUT/res-fonts"; mkdir -p "$OUT/res-fonts/font"
grep -v '^#' ../tools/fonts.txt | while read -r name file; do [ -n "$name" ] && cp "$FONTS/$file" "$OUT/res-fonts/font/$name.ttf"; done
SARGS+=(-S "$OUT/res-fonts")
for d in "$OUT"/res-compat/*/res; do SARGS+=(-S "$d"); done
ASSETS=(); [ -d ../src/main/assets ] && ASSETS+=(-A ../src/main/assets)
rm -rf "$OUT/gen-r"; mkdir -p "$OUT/gen-r"
IFS=: ; EXTRA="${PKGS[*]}"; unset IFS
aapt package -f -m -J "$OUT/gen-r" -M ../src/main/AndroidManifest.xml "${SARGS[@]}" "${ASSETS[@]}" --auto-add-overlay \
  -I $FW -F "$OUT/resources.ap_" --extra-packages "$EXTRA"
find "$OUT/gen-r" -name R.java -exec sed -i -e "s/_aapt1_android_/_android_/g" -e "/^ *\/\*\*/,/\*\//d" -e "/^ *\/\/ aapt/d" {} +
# the checked-in R classes keep their ids: each field must be in this table with the same value
if [ -f ../tools/check_r.py ]; then python3 ../tools/check_r.py "$OUT/gen-r/com/galralin/patient/R.java"; fi
