#!/usr/bin/env bash
# Unpacks each AAR of FROM into TO/<name>/ and puts its classes (classes.jar, libs/*.jar) into CLASSES;
# a plain jar of FROM (a rewritten one, see Jetify.java) goes in as TO/<name>.jar/classes.jar.
set -euo pipefail
from=$1; to=$2; classes=$3
mkdir -p "$to" "$classes"
for f in "$from"/*.aar "$from"/*.jar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d="$to/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    case $f in *.jar) cp "$f" "$d/classes.jar" ;; *) (cd "$d" && jar xf "$f") ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$classes" && jar xf "$j" && rm -rf META-INF)
    done
  fi
done
exit 0
