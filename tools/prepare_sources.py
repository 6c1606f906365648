#!/usr/bin/env python3
"""Links every file of src/main/java into target/java-src, except the files that README.md lists
as left out (lines of the form "- `src/main/java/...`")."""
import os, re, shutil
left_out = set(re.findall(r'^- `(src/main/java/[^`]+)`', open('README.md').read(), re.M))
out = 'target/java-src'
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk('src/main/java'):
    for f in files:
        p = os.path.join(root, f)
        if p in left_out:
            continue
        dest = os.path.join(out, os.path.relpath(p, 'src/main/java'))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.link(p, dest)
        n += 1
print(f'{n} sources in the build, {len(left_out)} left out')
