#!/bin/sh
# Fetches every library of tools/libs.tsv and tools/test-libs.tsv (no transitivity), extracts the AARs
# to .libs/ and puts each AAR's classes.jar (and libs/*.jar) into the local Maven repository as
# G:A:V:jar:classes (or :<jar name>), so that pom.xml can put them on the class paths.
# Skips the work when .libs/ already matches both lists.
set -e
cd "$(dirname "$0")/.."
export MVN_REPO=${MVN_REPO:-$HOME/.m2/repository}
stamp=$(cat tools/libs.tsv tools/test-libs.tsv | md5sum | cut -d' ' -f1)
[ "$(cat .libs/stamp 2>/dev/null)" = "$stamp" ] && exit 0
python3 tools/fetch_extract.py tools/libs.tsv .libs/main
python3 tools/fetch_extract.py tools/test-libs.tsv .libs/test
for w in .libs/main .libs/test; do
  awk -F'\t' '$4=="aar"{print $1" "$2" "$3" "$5}' $w/artifacts.tsv | while read g a v f; do
    d=$MVN_REPO/$(echo $g | tr . /)/$a/$v
    if [ -f "$f" ]; then cp "$f" "$d/$a-$v-classes.jar"; fi
    for j in $(dirname "$f")/libs/*.jar; do if [ -f "$j" ]; then cp "$j" "$d/$a-$v-$(basename "$j" .jar).jar"; fi; done
  done
done
echo "$stamp" > .libs/stamp
