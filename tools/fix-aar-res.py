#!/usr/bin/env python3
"""Rewrites the unpacked AARs' resources (compiled for aapt2) so that Debian's aapt 10 links them
against API-29 framework-res. Usage: fix-aar-res.py <target/aar> <extra-res-dir> <framework-res.apk>
Each rule mends one aapt 10 error (shared/DEPENDENCIES.md):
 1 <id name> tags; 2 material's <macro>; 3 format on android: attrs in styleables; 4 android attrs newer
 than API 29; 5 percent dimens; 6 -v30+ folders (placeholders keep their R fields); 7 forward @id refs."""
import os, re, shutil, subprocess, sys

aar_dir, extra, framework = sys.argv[1:4]
known = set(re.findall(r'android:attr/([A-Za-z0-9_]+)', subprocess.run(
    ['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout))
res_dirs = sorted(os.path.join(aar_dir, d, 'res') for d in os.listdir(aar_dir)
                  if os.path.isdir(os.path.join(aar_dir, d, 'res')))

def files(res, prefix=''):
    for d in sorted(os.listdir(res)):
        if d.startswith(prefix) and os.path.isdir(os.path.join(res, d)):
            for f in sorted(os.listdir(os.path.join(res, d))):
                if f.endswith('.xml'):
                    yield d, os.path.join(res, d, f)

def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()

def write(p, s):
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)

def newer(d):
    m = re.search(r'-v(\d+)$', d)
    return m and int(m.group(1)) >= 30

# 6. names defined only in -v30+ folders get a plain placeholder; the folders go
defined, dropped = set(), {}
value_re = re.compile(r'<(color|dimen|string|bool|integer|style|item|declare-styleable|attr|array|string-array|integer-array|plurals|drawable|fraction)\b[^>]*?\bname="([^"]+)"(?:[^>]*?\btype="([^"]+)")?')
for res in res_dirs:
    for d, p in files(res):
        kind = d.split('-')[0]
        names = [(m.group(3) or ('style' if m.group(1) == 'style' else m.group(1)), m.group(2))
                 for m in value_re.finditer(read(p))] if kind == 'values' else \
                [(kind, os.path.basename(p)[:-4])]
        for n in names:
            (dropped.setdefault(n, d) if newer(d) else defined.add(n))
placeholders = {'color': '<color name="%s">#00000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
                'style': '<style name="%s"/>', 'bool': '<bool name="%s">false</bool>',
                'integer': '<integer name="%s">0</integer>', 'string': '<string name="%s"></string>',
                'drawable': '<drawable name="%s">#00000000</drawable>', 'layout': None}
lines = []
for (kind, name), d in sorted(dropped.items()):
    if (kind, name) not in defined and placeholders.get(kind):
        lines.append(placeholders[kind] % name)
for res in res_dirs:
    for d in os.listdir(res):
        if newer(d):
            shutil.rmtree(os.path.join(res, d))

# 2. macros
macros = {}
for res in res_dirs:
    for d, p in files(res, 'values'):
        s = read(p)
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[m.group(1)] = m.group(2)
        if '<macro' in s:
            write(p, re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s))

new_attrs = {}
ids = set()
for res in res_dirs:
    for d, p in files(res):
        s = o = read(p)
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        ids.update(re.findall(r'"@\+id/([A-Za-z0-9_]+)"', s))
        if d.startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)           # 1
            s = re.sub(r'<attr (?:format="[^"]*" )?name="android:([^"]+)"(?: format="[^"]*")?',   # 3, 4
                       lambda m: ('<attr name="android:%s"' % m.group(1)) if m.group(1) in known
                       else new_attrs.setdefault(m.group(1), '<attr name="android_%s"' % m.group(1)), s)
            s = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>',                 # 4
                       lambda m: m.group(0) if m.group(1) in known else '', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',                               # 5
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        else:
            s = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',                                    # 4
                       lambda m: m.group(0) if m.group(1) in known else '', s)
        if s != o:
            write(p, s)

os.makedirs(os.path.join(extra, 'values'), exist_ok=True)
body = lines + ['<item type="id" name="%s"/>' % i for i in sorted(ids)]                         # 7
body += ['<attr name="android_%s" format="reference|string|integer|float|boolean|color|dimension|fraction"/>' % a
         for a in sorted(new_attrs)]
write(os.path.join(extra, 'values', 'aar-fixes.xml'),
      '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join('    ' + b for b in body) + '\n</resources>\n')
print('fix-aar-res: %d res folders, %d placeholders, %d ids, %d new attrs, %d macros'
      % (len(res_dirs), len(lines), len(ids), len(new_attrs), len(macros)))
