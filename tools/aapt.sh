#!/bin/bash
# usage: aapt.sh <aars-dir> <out-dir>   (run from the app module dir)
set -e
A=$1; OUT=$2
RES=(); PKGS=()
for d in "$A"/*/; do
  [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ] && RES+=("$d/res")
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
FW=/usr/share/android-framework-res/framework-res.apk
python3 ../../tools/res_compat.py $FW "$OUT/res-compat" "${RES[@]}" > "$OUT/res-compat.log"
SARGS=(); for d in "$OUT"/res-compat/*/res; do SARGS+=(-S "$d"); done
mkdir -p "$OUT/gen-r"
IFS=: ; EXTRA="${PKGS[*]}"; unset IFS
aapt package -f -m -J "$OUT/gen-r" -M src/main/AndroidManifest.xml -S src/main/res "${SARGS[@]}" --auto-add-overlay \
  -I $FW -F "$OUT/resources.ap_" --extra-packages "$EXTRA" $AAPT_EXTRA
find "$OUT/gen-r" -name R.java -exec sed -i -e "s/_aapt1_android_/_android_/g" -e "/^ *\/\*\*/,/\*\//d" -e "/^ *\/\/ aapt/d" {} +
