#!/usr/bin/env bash
# Copies the joined sources into the build: every file of src/main/java except those that match a
# pattern of the left-out list (one shell glob a line, relative to src/main/java; '*' also matches
# '/'; '#' starts a comment). kotlin-maven-plugin has no excludes, so the build compiles this copy.
# usage: join-sources.sh <src/main/java> <left-out list> <output dir> [classes dir]
# The classes dir, when given, is emptied too, so that a class whose source is gone does not linger.
set -euo pipefail
src=$(readlink -f "$1"); list=$2; out=$3
[ -n "${4:-}" ] && rm -rf "$4"
patterns=()
while IFS= read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] && patterns+=("$line")
done < "$list"
rm -rf "$out"; mkdir -p "$out"
joined=0; left=0
while IFS= read -r f; do
  rel=${f#"$src"/}
  for p in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    if [[ $rel == $p ]]; then left=$((left + 1)); continue 2; fi
  done
  mkdir -p "$out/$(dirname "$rel")"
  cp -p "$f" "$out/$rel"
  joined=$((joined + 1))
done < <(find "$src" -type f \( -name '*.kt' -o -name '*.java' \) | sort)
echo "join-sources: $joined files joined, $left left out"
