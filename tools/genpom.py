#!/usr/bin/env python3
# flat.txt (g:a:v:packaging per line) -> <dependency> block with explicit type and *:* exclusions
import sys
skip_art = {'kotlin-stdlib', 'kotlin-stdlib-common', 'kotlin-stdlib-jdk7', 'kotlin-stdlib-jdk8'}
out = []
for line in open(sys.argv[1]):
    g, a, v, pk = line.strip().split(':')
    if pk == 'pom': continue          # KMP roots / aggregators with no artifact of their own
    if g == 'org.jetbrains.kotlin' and a in skip_art: continue   # managed by the app at ${kotlin.version}
    typ = '<type>aar</type>' if pk == 'aar' else ''
    out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
               f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
print('\n'.join(out))
