#!/usr/bin/env python3
"""gen_deps.py : rewrites the library block of pom.xml (between the BEGIN/END markers) from tools/libs.tsv.
An AAR becomes G:A:V:jar:classes (put there by tools/setup.sh), a jar itself; each with a *:* exclusion."""
import os, re
OVR = {('com.google.guava', 'guava'): '33.7.2-jre', ('com.google.guava', 'failureaccess'): '1.0.3'}  # Robolectric's
EX = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
out = []
for l in open('tools/libs.tsv'):
    g, a, v, p = l.split()
    v = OVR.get((g, a), v)
    if p == 'aar' and not os.path.exists(f'.libs/main/aar/{g}__{a}/classes.jar'):
        continue
    cl = '<classifier>classes</classifier>' if p == 'aar' else ''
    out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{cl}{EX}</dependency>')
    if (g, a) == ('androidx.emoji2', 'emoji2'):
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><classifier>repackaged</classifier>{EX}</dependency>')
s = open('pom.xml').read()
s = re.sub(r'(<!-- BEGIN libraries[^\n]*\n).*?(\s*<!-- END libraries -->)', lambda m: m.group(1) + '\n'.join(out) + '\n' + m.group(2).lstrip('\n'), s, flags=re.S)
open('pom.xml', 'w').write(s)
