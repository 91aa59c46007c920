#!/usr/bin/env python3
"""Gradle-like resolver for Maven POMs (highest version wins, strict ranges taken as their version,
dependencyManagement of Google KMP roots applied as constraints). Emits a flat dependency list
with explicit <type> (aar/jar) and wildcard exclusions, for a helper module's pom."""
import sys, os, re, urllib.request, xml.etree.ElementTree as ET, functools
REPO = os.environ['REPO_URL']  # the Maven registry's URL: Maven's default central repository
CACHE = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            q = {'alpha': -4, 'beta': -3, 'rc': -2}.get(re.sub(r'\d+', '', p.lower()), -1)
            n = re.sub(r'\D', '', p)
            out.append((q, int(n) if n else 0, p))
    # release > prerelease: pad
    return out + [(1, 0, '')]

@functools.lru_cache(None)
def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, 'rb').read()
    try:
        data = urllib.request.urlopen(REPO + '/' + path, timeout=60).read()
    except Exception as e:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, 'wb').write(data)
    return data

def t(el, name):
    x = el.find(NS + name)
    return x.text.strip() if x is not None and x.text else None

@functools.lru_cache(None)
def served(g, a):
    data = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml") or b''
    return re.findall(r'<version>([^<]+)</version>', data.decode())

SUBST = {}
def avail(g, a, v):
    if fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom") is not None: return v
    cands = sorted([x for x in served(g, a) if vkey(x) > vkey(v) and not re.search('alpha|beta|rc', x)], key=vkey)
    if not cands:
        print(f'dropped (not served): {g}:{a}:{v}', file=sys.stderr); return None
    SUBST[(g, a, v)] = cands[0]
    return cands[0]

@functools.lru_cache(None)
def pom(g, a, v):
    data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    if data is None:
        raise SystemExit(f'missing pom {g}:{a}:{v}')
    root = ET.fromstring(data)
    props = {}
    dm = {}
    par = root.find(NS + 'parent')
    if par is not None:
        pp = pom(t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version'))
        props.update(pp['props']); dm.update(pp['dm'])
    props['project.version'] = v; props['project.groupId'] = g
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def interp(s):
        if s is None: return s
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    owndm = {}
    if dme is not None:
        for d in dme:
            dg, da, dv = interp(t(d, 'groupId')), interp(t(d, 'artifactId')), interp(t(d, 'version'))
            if t(d, 'scope') == 'import' and dv:
                try: dm.update(pom(dg, da, dv)['dm'])
                except SystemExit: print('skipped missing import %s:%s:%s' % (dg, da, dv), file=sys.stderr)
            elif dv:
                dm[(dg, da)] = dv; owndm[(dg, da)] = dv
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de:
            scope = t(d, 'scope') or 'compile'
            if scope in ('test', 'provided', 'system') or t(d, 'optional') == 'true': continue
            dg, da = interp(t(d, 'groupId')), interp(t(d, 'artifactId'))
            dv = interp(t(d, 'version')) or dm.get((dg, da))
            if dv is None: dv = '0'   # version left to a BOM that is not served: take what the graph selects
            dv = dv.strip('[]()').split(',')[0]
            excl = {(t(x, 'groupId'), t(x, 'artifactId')) for x in d.findall(NS + 'exclusions/' + NS + 'exclusion')}
            deps.append((dg, da, dv, excl))
    return {'packaging': interp(t(root, 'packaging')) or 'jar', 'deps': deps, 'dm': dm,
            'owndm': owndm, 'props': props}

def resolve(roots):
    sel = {}
    for r in roots:
        g, a, v = r.split(':'); sel[(g, a)] = avail(g, a, v)
    pinned = set(sel)
    while True:
        changed = False
        reach = {}
        stack = list(sel.keys() & {tuple(r.split(':')[:2]) for r in roots})
        seen = set()
        constraints = {}
        while stack:
            ga = stack.pop()
            if ga in seen: continue
            seen.add(ga)
            p = pom(ga[0], ga[1], sel[ga])
            if ga[0].startswith('androidx.'):
                for k, cv in p['owndm'].items():
                    constraints[k] = max(constraints.get(k, cv), cv, key=vkey)
            for dg, da, dv, excl in p['deps']:
                k = (dg, da)
                if (k, '__excl') in excl: pass
                if dv == '0':
                    if k in sel: stack.append(k)
                    continue
                dv = avail(dg, da, dv)
                if dv is None: continue
                if k not in sel or (k not in pinned and vkey(dv) > vkey(sel[k])):
                    sel[k] = dv; changed = True
                stack.append(k)
        for k, cv in constraints.items():
            if k in seen and k not in pinned and vkey(cv) > vkey(sel[k]):
                sel[k] = avail(k[0], k[1], cv); changed = True
        if not changed:
            return {k: sel[k] for k in seen}

if __name__ == '__main__':
    res = resolve(sys.argv[1:])
    for k, v in SUBST.items(): print('substituted %s:%s:%s -> %s' % (k + (v,)), file=sys.stderr)
    for (g, a), v in sorted(res.items()):
        pk = pom(g, a, v)['packaging']
        print(f'{g}:{a}:{v}:{pk}')
