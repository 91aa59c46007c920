#!/usr/bin/env python3
"""Grows the generated part of excluded-files.txt until the app module compiles: builds the app, takes every source
file that an error names (kapt, kotlinc or javac), lists it, and builds again. Run from the project root after
`mvn install -pl aar-deps,app-res`. usage: tools/exclude_failing.py [max-rounds]"""
import os, re, shutil, subprocess, sys

MARK = '# --- does not compile yet (kept up to date by tools/exclude_failing.py) ---'
LIST = 'excluded-files.txt'
rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 30


def listed():
    lines = open(LIST).read().split('\n')
    if MARK not in lines:
        return lines, []
    i = lines.index(MARK)
    return lines[:i], [l for l in lines[i + 1:] if l.strip()]


REASONS = 'excluded-reasons.txt'   # first error of each listed file, for the README and the next mends
reasons = {}
if os.path.exists(REASONS):   # keep the reasons of files listed by an earlier run
    for line in open(REASONS):
        if not line.startswith('#') and '  ' in line:
            f, _, r = line.rstrip('\n').partition('  ')
            reasons[f] = r
for n in range(rounds):
    head, failing = listed()
    log = 'app/target/exclude-round-%d.log' % n
    os.makedirs('app/target', exist_ok=True)
    # classes of files listed since the last build must not stand in for them
    for stale in ('app/target/classes', 'app/target/test-classes', 'app/target/kaptStubs', 'app/target/generated-sources'):
        shutil.rmtree(stale, ignore_errors=True)
    with open(log, 'w') as fh:
        rc = subprocess.call(['mvn', '-o', '-B', 'install', '-pl', 'app', '-DskipTests'], stdout=fh, stderr=subprocess.STDOUT)
    text = re.sub(r'\x1b\[[0-9;]*m', '', open(log, errors='replace').read())
    if rc == 0:
        print('round %d: the app compiles; %d files listed as failing' % (n, len(failing)))
        with open(REASONS, 'w') as fh:
            fh.write('# first compile error of each file below the marker of excluded-files.txt (made by tools/exclude_failing.py)\n')
            fh.write(''.join('%s  %s\n' % (f, reasons.get(f, '')) for f in failing))
        sys.exit(0)
    names = set()
    for m in re.finditer(r'app/target/(?:test-)?src/([\w/$.-]+?\.(?:kt|java))', text):
        if re.search(r'(error|ERROR|e:)', text[max(0, m.start() - 200):m.start()]):
            names.add(m.group(1))
            if m.group(1) not in reasons:
                reasons[m.group(1)] = text[m.end():text.find('\n', m.end())].strip(' :')[:160]
    # an unsatisfiable Hilt component: leave its root (the @HiltAndroidApp class) out until the graph is whole
    for m in re.finditer(r'generated-sources/kapt/compile/([\w/]+)_HiltComponents\.java:\d+: error', text):
        for ext in ('.kt', '.java'):
            if os.path.exists(os.path.join('app/target/src', m.group(1) + ext)):
                names.add(m.group(1) + ext)
    # Dagger/Hilt name the class, not the file
    for m in re.finditer(r'element \((?:CLASS|INTERFACE|ENUM)\): ([\w.$]+)', text):
        parts = m.group(1).split('$')[0].split('.')
        k = len(parts) - 1
        while k > 0 and not os.path.isdir(os.path.join('app/target/src', *parts[:k])):
            k -= 1
        pkg, cls = '.'.join(parts[:k]), parts[k]
        d = os.path.join('app/target/src', pkg.replace('.', '/'))
        for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
            body = open(os.path.join(d, f), errors='replace').read()
            if f in (cls + '.kt', cls + '.java') or re.search(r'(class|interface|object)\s+%s\b' % re.escape(cls), body):
                names.add(os.path.join(pkg.replace('.', '/'), f))
                break
    new = sorted(p for p in names if p not in failing)
    if not new:
        print('round %d: build fails with no new file named; see %s' % (n, log))
        sys.exit(1)
    print('round %d: %d more files' % (n, len(new)), flush=True)
    with open(LIST, 'w') as fh:
        fh.write('\n'.join([l for l in head if l != ''] + ['', MARK] + sorted(failing + new)) + '\n')
sys.exit(1)
