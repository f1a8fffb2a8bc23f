#!/usr/bin/env python3
"""Checks that each layout of DataBinderMapperImpl carries what its *BindingImpl looks up: the root tag
layout/<name>_0, a view for each id of sViewsWithIds (literal ids resolved through public.xml), and a
binding_N tag for each other slot that the Impl reads. Prints the problems; exit 1 if any."""
import re, os, sys, glob
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
J = 'src/main/java/net/tornevan/tiyu/'
mapper = open(J + 'DataBinderMapperImpl.java').read()
pairs = re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', mapper)
pub = {}
for f in glob.glob('src/main/res/values/public*.xml'):
    for n, i in re.findall(r'<public type="id" name="(\w+)" id="(0x[0-9a-f]+)"', open(f).read()):
        pub[int(i, 16)] = n

def layout_views(name, seen=()):
    p = f'src/main/res/layout/{name}.xml'
    if not os.path.exists(p):
        return None
    x = open(p).read()
    ids = set(re.findall(r'android:id="@\+?id/(\w+)"', x))
    tags = set(re.findall(r'android:tag="(binding_\d+)"', x))
    m = re.search(r'<(?!\?|!)[\w.]+[^>]*?>', x)
    root = re.search(r'android:tag="([^"]+)"', m.group(0)) if m else None
    for inc in re.findall(r'layout="@layout/(\w+)"', x):
        if inc not in seen:
            sub = layout_views(inc, seen + (name,))
            if sub:
                ids |= sub[0]
    return ids, tags, root.group(1) if root else None

bad = 0
for name, impl in pairs:
    f = J + f'databinding/{impl}.java'
    lv = layout_views(name)
    if lv is None:
        print(f'{name}: layout missing'); bad += 1; continue
    if not os.path.exists(f):
        print(f'{name}: {impl} missing'); bad += 1; continue
    src = open(f).read()
    ids, tags, root = lv
    if root != f'layout/{name}_0':
        print(f'{name}: root tag is {root!r}'); bad += 1
    slots = {}
    used = {int(k) for k in re.findall(r'bindings\[(\d+)\]', src)}
    for key, k in re.findall(r'sViewsWithIds\.put\(([\w.]+), (\d+)\)', src):
        nm = pub.get(int(key)) if key.isdigit() else key.split('.')[-1]
        slots[int(k)] = nm
        if int(k) in used and nm not in ids:
            print(f'{name}: id {key} ({nm}) not in layout'); bad += 1
    for k in sorted(used - set(slots) - {0}):
        if f'binding_{k}' not in tags:
            print(f'{name}: slot {k} has no id and no binding_{k} tag'); bad += 1
print(f'{len(pairs)} layouts checked, {bad} problems')
sys.exit(1 if bad else 0)
