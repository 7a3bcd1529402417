#!/usr/bin/env python3
"""Writes values/public.xml and values/ids.xml into a copy of the app's res, so that aapt v1 gives
every resource that exists the id that the committed R.java holds (anim can't be pinned: aapt v1
needs type 1 to be attr). Usage: res-ids.py R.java RES_DIR"""
import os, re, sys

r_java, res = sys.argv[1], sys.argv[2]
consts, typ = [], None
for line in open(r_java, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        typ = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+);', line)
    if m and typ != 'anim':
        consts.append((typ, m.group(1), m.group(2)))

files, values = set(), {}
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        if kind != 'values':
            files.add((kind, f.split('.')[0]))
            continue
        text = open(os.path.join(res, d, f), encoding='utf-8').read()
        for tag, attrs in re.findall(r'<(\w+)\s([^>]*\bname="[^"]+"[^>]*)>', text):
            name = re.search(r'\bname="([^"]+)"', attrs).group(1)
            t = re.search(r'\btype="(\w+)"', attrs)
            kind2 = t.group(1) if tag == 'item' and t else {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            values[(kind2, name.replace('.', '_'))] = name

ids = sorted({n for t, n, _ in consts if t == 'id'})
public = []
for t, n, v in consts:
    if t == 'id' or (t, n) in files:
        public.append((t, n, v))
    elif (t, n) in values:
        public.append((t, values[(t, n)], v))
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'ids.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for n in ids) + '</resources>\n')
with open(os.path.join(res, 'values', 'public.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join(f'  <public type="{t}" name="{n}" id="{v}"/>\n' for t, n, v in public)
            + '</resources>\n')
