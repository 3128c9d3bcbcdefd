#!/usr/bin/env bash
# The build compiles an explicit list of first-commit sources: every src/build/sources/*.list names files
# (paths under src/main/java, one a line, globs allowed, # comments). They are linked into
# <target>/java-src, the compiler's source root; a file joins the build once it compiles.
#   link-sources.sh <target dir>
set -euo pipefail
shopt -s globstar nullglob
T=$1
BASE=$(cd "$(dirname "$0")/../.." && pwd)
OUT=$T/java-src
rm -rf "$OUT"; mkdir -p "$OUT"
n=0
for list in "$BASE"/src/build/sources/*.list; do
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    [ -n "$line" ] || continue
    matched=0
    for f in "$BASE"/src/main/java/$line; do
      [ -f "$f" ] || continue
      rel=${f#"$BASE"/src/main/java/}
      mkdir -p "$OUT/$(dirname "$rel")"
      ln -sf "$f" "$OUT/$rel"; matched=1; n=$((n + 1))
    done
    [ $matched = 1 ] || { echo "link-sources: $line (in $(basename "$list")) matches no file" >&2; exit 1; }
  done < "$list"
done
echo "link-sources: $n files from src/main/java"
