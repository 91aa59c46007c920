#!/usr/bin/env python3
"""Check that the checked-in R classes agree with the resource table aapt built.
usage: check_r.py <generated com/galralin/patient/R.java> [checked-in R.java ...]
Without checked-in paths, src/main/java/com/elvarix/mobileandroid/R.java and .../design/R.java are checked.
Exits 1, listing them, if a checked-in field is missing from the generated R or has another value
(int fields compared by value; styleable arrays by their attr ids)."""
import os, re, sys

def parse_r(path):
    s = open(path, encoding='utf-8').read()
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    s = re.sub(r'//[^\n]*', '', s)
    fields = {}
    for cm in re.finditer(r'class\s+(\w+)\s*\{', s):
        t = cm.group(1)
        if t == 'R':
            continue
        depth, i = 1, cm.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(s[i], 0)
            i += 1
        body = s[cm.end():i]
        for m in re.finditer(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
            fields[(t, m.group(1))] = int(m.group(2), 0)
        for m in re.finditer(r'int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', body):
            fields[(t, m.group(1))] = tuple(int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2)))
    return fields

def show(v):
    return '{%s}' % ', '.join('0x%08x' % x for x in v) if isinstance(v, tuple) else '0x%08x' % v

def main():
    if len(sys.argv) < 2:
        sys.exit(__doc__)
    generated = parse_r(sys.argv[1])
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    base = os.path.join(root, 'src/main/java/com/elvarix/mobileandroid')
    checked = sys.argv[2:] or [os.path.join(base, 'R.java'), os.path.join(base, 'design/R.java')]
    bad = []
    for path in checked:
        for (t, n), v in sorted(parse_r(path).items()):
            g = generated.get((t, n))
            if g is None:
                bad.append('%s: R.%s.%s = %s missing from the resource table' % (path, t, n, show(v)))
            elif g != v:
                bad.append('%s: R.%s.%s = %s but aapt gave %s' % (path, t, n, show(v), show(g)))
    for line in bad:
        print(line)
    if bad:
        print('%d checked-in R field(s) disagree with the resource table' % len(bad))
        sys.exit(1)

if __name__ == '__main__':
    main()
