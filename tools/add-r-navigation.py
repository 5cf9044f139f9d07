#!/usr/bin/env python3
"""aapt 10 knows no "navigation" resource type: the navigation graphs live in res/xml. This adds to each
generated R class a `navigation` class whose fields are the xml ids of those graphs (NavInflater reads a
graph through Resources.getXml, which takes the xml id). Usage: add-r-navigation.py <res dir> <R source dir>"""
import os, re, sys

res, rdir = sys.argv[1:3]
xml = os.path.join(res, 'xml')
graphs = sorted(f[:-4] for f in os.listdir(xml) if f.endswith('.xml')
                and re.search(r'<navigation\b', open(os.path.join(xml, f), encoding='utf-8').read())) \
    if os.path.isdir(xml) else []
for root, _, files in os.walk(rdir):
    if 'R.java' not in files or not graphs:
        continue
    p = os.path.join(root, 'R.java')
    s = open(p, encoding='utf-8').read()
    if 'class navigation' in s:
        continue
    fields = ''.join('        public static final int %s = xml.%s;\n' % (g, g) for g in graphs
                     if re.search(r'public static final int %s=' % g, s))
    if fields:
        s = s[:s.rstrip().rfind('}')] + '    public static final class navigation {\n' + fields + '    }\n}\n'
        open(p, 'w', encoding='utf-8').write(s)
