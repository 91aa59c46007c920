#!/usr/bin/env python3
"""Make AAR res/ folders digestible by aapt 1 (Android 10) linked against the API-29 framework-res.apk.
usage: res_compat.py <framework-res.apk> <out-dir> <res-dir>...   (writes <out-dir>/<n>/res for each input, in order)
 - drops qualifier folders for API > 29 (-v30 and up)
 - <id name=".."/>            -> <item type="id" name=".."/>
 - <font name="f">@font/x</font> -> <item type="font" ...> (aapt2's short form, used by Places)
 - <macro name="m">v</macro>  -> removed, every @macro/m replaced by v (aapt2-only feature, used by material)
 - android:X attributes / style items / styleable attrs unknown to API 29 (e.g. android:lStar) removed
 - duplicate <attr> entries inside one <declare-styleable> removed
 - @android:type/name references to non-public or post-29 framework resources -> replaced per FALLBACK or item dropped
"""
import sys, os, re, shutil, subprocess
fw, out, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
dump = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
public = set()
for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\S+): flags=0x([0-9a-f]+)', dump):
    if int(m.group(3), 16) & 0x40000000: public.add((m.group(1), m.group(2)))
fw_attrs = {n for t, n in public if t == 'attr'}
MAXV = 29
macros = {}
for d in dirs:
    for sub in os.listdir(d):
        if sub.startswith('values'):
            for f in os.listdir(os.path.join(d, sub)):
                s = open(os.path.join(d, sub, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
                    macros[m.group(1)] = m.group(2).strip()
def expand(v):
    for _ in range(10):
        v2 = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], v)
        if v2 == v: return v
        v = v2
    return v
stats = {}
def bump(k): stats[k] = stats.get(k, 0) + 1
def fix_fw_refs(s):
    def rep(m):
        t, n = m.group(2), m.group(3)
        if (t, n) in public or t == 'id' and ('id', n) in public: return m.group(0)
        bump('unknown @android ref ' + t + '/' + n)
        return m.group(0) + '__DROP__'
    return re.sub(r'([@?])android:(\w+)/([\w.]+)', rep, s)
for i, d in enumerate(dirs):
    dst = os.path.join(out, '%03d' % i, 'res')
    if os.path.exists(dst): shutil.rmtree(dst)
    for sub in sorted(os.listdir(d)):
        m = re.search(r'-v(\d+)(-|$)', sub)
        if m and int(m.group(1)) > MAXV:
            bump('dropped dir -v' + m.group(1)); continue
        os.makedirs(os.path.join(dst, sub), exist_ok=True)
        for f in os.listdir(os.path.join(d, sub)):
            src = os.path.join(d, sub, f); tgt = os.path.join(dst, sub, f)
            if not f.endswith('.xml'):
                shutil.copyfile(src, tgt); continue
            s = open(src, encoding='utf-8').read()
            if '@macro/' in s: s = expand(s)
            s = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>\s*', '', s, flags=re.S)
            # aapt 1 refuses fractions in <dimen>; an <item type="dimen" format="fraction"> keeps name and type
            s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', s)
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            # attributes in layouts/drawables/colors: android:foo="..."
            def attr_rep(m):
                if m.group(1) in fw_attrs: return m.group(0)
                bump('dropped android:' + m.group(1)); return ''
            s = re.sub(r'\s+android:(\w+)="[^"]*"', attr_rep, s)
            # style items <item name="android:foo">..</item>
            def item_rep(m):
                if m.group(1) in fw_attrs: return m.group(0)
                bump('dropped item android:' + m.group(1)); return ''
            s = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>\s*', item_rep, s, flags=re.S)
            s = re.sub(r'<item\s+name="android:(\w+)"[^>]*/>\s*', item_rep, s)
            # framework attrs re-declared with a format inside a styleable: aapt 1 rejects the format
            s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"\s*/>', r'<attr name="\1"/>', s)
            s = re.sub(r'<attr\s+name="(android:\w+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
            # styleable attrs <attr name="android:foo"/> unknown to API 29: keep the slot under a private attr
            # aapt1_android_foo, so R.styleable.X_android_foo exists after aapt.sh renames it back (library code reads it)
            def sty_rep(m):
                if m.group(1) in fw_attrs: return m.group(0)
                bump('styleable android:%s -> aapt1_android_%s' % (m.group(1), m.group(1)))
                return '<attr name="aapt1_android_%s" format="float|integer|reference|color|dimension|string|boolean"/>' % m.group(1)
            s = re.sub(r'<attr\s+name="android:(\w+)"[^>]*/>', sty_rep, s)
            # duplicate attrs inside declare-styleable
            def dedupe(m):
                seen = set(); body = m.group(2)
                def one(a):
                    if a.group(1) in seen: bump('dup styleable attr'); return ''
                    seen.add(a.group(1)); return a.group(0)
                return m.group(1) + re.sub(r'<attr\s+name="([^"]+)"\s*/>', one, body) + m.group(3)
            s = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, s, flags=re.S)
            s = fix_fw_refs(s)
            if '__DROP__' in s:   # drop style items / values that point at framework resources aapt cannot see
                s = re.sub(r'<item\s[^>]*>[^<]*__DROP__[^<]*</item>\s*', '', s)
                s = re.sub(r'<(color|dimen|integer|bool|string|drawable)\s[^>]*>[^<]*__DROP__[^<]*</\1>\s*', '', s)
                s = s.replace('__DROP__', '')
            open(tgt, 'w', encoding='utf-8').write(s)
    # aapt 1 resolves @id/x only after @+id/x was seen: declare every @+id of this library up front
    plus, declared = set(), set()
    for root, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                s = open(os.path.join(root, f), encoding='utf-8').read()
                plus.update(re.findall(r'@\+id/([\w.]+)', s))
                declared.update(re.findall(r'<item\s+type="id"\s+name="([\w.]+)"', s))
                declared.update(re.findall(r'<item\s+name="([\w.]+)"\s+type="id"', s))
    missing = sorted(plus - declared)
    if missing:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'aapt1_ids.xml'), 'w') as fh:
            fh.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % n for n in missing) + '</resources>\n')
        stats['declared @+id up front'] = stats.get('declared @+id up front', 0) + len(missing)
for k, v in sorted(stats.items()): print('%6d %s' % (v, k))
