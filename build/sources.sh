#!/usr/bin/env bash
# Copies src/main/java to target/main-java, less every file or folder that build/excluded.txt
# lists (one path under src/main/java a line, "path | reason"; a path ending in / is a folder).
# The Kotlin plugin takes whole folders, so the build compiles this copy.
set -euo pipefail
base=$(cd "${1:?usage: sources.sh PROJECT_DIR}" && pwd)
out=$base/target/main-java
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
n=0
while IFS= read -r line; do
  path=$(printf '%s' "${line%%|*}" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//')
  case "$path" in ''|'#'*) continue ;; esac
  if [ ! -e "$out/$path" ]; then echo "sources.sh: excluded.txt names $path, which src/main/java lacks" >&2; exit 1; fi
  rm -rf "${out:?}/$path"; n=$((n + 1))
done < "$base/build/excluded.txt"
echo "sources.sh: $(find "$out" -name '*.kt' -o -name '*.java' | wc -l) source files, $n entries left out"
