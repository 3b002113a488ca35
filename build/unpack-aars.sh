#!/usr/bin/env bash
# Unpacks each AAR of FROM into TO/<name>/ and puts its classes (classes.jar, libs/*.jar) into CLASSES.
set -euo pipefail
from=$1; to=$2; classes=$3
mkdir -p "$to" "$classes"
for f in "$from"/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d="$to/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$classes" && jar xf "$j" && rm -rf META-INF)
    done
  fi
done
exit 0
