#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (target/aars.txt): classes onto the class path, res/ for aapt;
# then aapt makes R for the app and each library and the resource apk Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK="$1"
T=target
mkdir -p src/main/assets
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res_args=() packages=()
n=0
for aar in $(tr ':' '\n' < $T/aars.txt); do
  n=$((n + 1))
  dir=$T/aar/$n-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  out=$T/classes
  case "$aar" in */androidx/test/*) out=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'module-info.class' 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects these patterns: rewrite them in the unpacked copy
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
      -e 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A src/main/assets -I "$FRAMEWORK" \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/app.ap_
