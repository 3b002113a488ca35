#!/usr/bin/env bash
# Makes the R classes of the app and of every unpacked AAR with resources (Debian's aapt),
# and the resource package that Robolectric reads. Run by Maven in generate-sources.
set -euo pipefail
bash "$(dirname "$0")/unpack-aars.sh" "${1:-.}/target/aar-files" "${1:-.}/target/aars" "${1:-.}/target/classes"
base=${1:-.}
cd "$base"
out=target/generated-sources/aapt
mkdir -p "$out"
args=(); pkgs=()
for d in target/aars/*/; do
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # androidx.cardview.R stands in the first commit with its own numbers (its colours, dimens and styles
  # are pinned by res/values/public.xml; Debian aapt keeps attrs at type 0x01, so its attr numbers stay unmatched)
  [ -n "$p" ] && [ "$p" != androidx.cardview ] && pkgs+=("$p")
done
# first-commit code in com.jcodecraeer.xrecyclerview (ArrowRefreshHeaderView) reads its R from the app's resources
pkgs+=(com.jcodecraeer.xrecyclerview)
# the stand-ins' own resources (stubs/<name>/res); the flowlayout stand-in reads them through its R
for d in stubs/*/res; do if [ -d "$d" ]; then args+=(-S "$d"); fi; done
pkgs+=(com.zhy.view.flowlayout)
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" -F target/resources.ap_
# com.landaria.app.Manifest (the manifest's JPush permission) stands in the first commit: build that copy
rm -f "$out/com/landaria/app/Manifest.java"
# target/classes under a second name for kotlinc's class path (pom.xml)
ln -sfn classes target/classes-link
