#!/usr/bin/env bash
# Unpacks the AARs of the dependency list (Maven's order), puts their classes on the class path
# (target/classes) and runs Debian's aapt once: R with final ids and target/resources.ap_.
set -euo pipefail
T="$1"; cd "$(dirname "$0")/.."
AAR="$T/aar"; mkdir -p "$AAR" "$T/classes" "$T/generated-sources/r"
stamp="$AAR/.stamp"
IFS=: read -r -a deps < "$T/deps.txt" || true
if ! cmp -s "$T/deps.txt" "$stamp"; then
  rm -rf "$AAR"/*/
  for f in "${deps[@]}"; do
    [[ "$f" == *.aar ]] || continue
    d="$AAR/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; unzip -q -o "$j" -d "$T/aar-classes"; fi
    done
    if [ -d "$d/res" ]; then
      # aapt v1 reads what aapt2 wrote for these libraries only after three edits
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"[^/]*/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
      find "$d/res" -name '*.xml' -exec sed -i -E -e 's#android:lStar=#app:android_lStar=#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
  done
  cp "$T/deps.txt" "$stamp"
fi
args=(); pkgs=()
for f in "${deps[@]}"; do
  [[ "$f" == *.aar ]] || continue
  d="$AAR/$(basename "$f" .aar)"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
