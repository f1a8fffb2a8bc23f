#!/usr/bin/env python3
"""Recomputes the pom's exclude list: the files of src/main/java that don't compile yet.

Starts from no excludes (or from the current list with --keep), compiles with `mvn -B -o compile`,
adds every file that an error names, and repeats until the build compiles. Run it after a gap is
filled, so that the list only holds what still fails.
"""
import re, subprocess, sys, os

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
POM = 'pom.xml'
BEGIN, END = '<!-- EXCLUDES BEGIN -->', '<!-- EXCLUDES END -->'
ERR = re.compile(r'^\[ERROR\] (?:file://)?/\S*?/target/filtered-src/([^:\[]+?\.(?:kt|java))[:\[]')


def read():
    p = open(POM).read()
    body = p[p.index(BEGIN) + len(BEGIN):p.index(END)]
    return set(re.findall(r'<exclude name="([^"]+)"/>', body))


def write(names):
    p = open(POM).read()
    indent = '\n' + ' ' * 20
    body = ''.join(f'{indent}<exclude name="{n}"/>' for n in sorted(names))
    p = p[:p.index(BEGIN) + len(BEGIN)] + body + indent + p[p.index(END):]
    open(POM, 'w').write(p)


names = read() if '--keep' in sys.argv else set()
why = {}
for round_ in range(40):
    write(names)
    out = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True).stdout
    bad = set()
    for l in out.splitlines():
        if m := ERR.match(l):
            bad.add(m.group(1))
            why.setdefault(m.group(1), l.split(m.group(1), 1)[1].lstrip(':[0-9,] '))
    print(f'round {round_}: {len(names)} excluded, {len(bad)} more failing', flush=True)
    if not bad:
        if 'BUILD SUCCESS' not in out:
            print(out[-3000:])
            sys.exit(1)
        break
    names |= bad
print(f'{len(names)} files left out')
with open('target/excludes-why.txt', 'w') as w:  # the first error of each file left out this time
    w.writelines(f'{n}: {why[n]}\n' for n in sorted(why))
