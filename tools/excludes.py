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
ERR = re.compile(r'^\[ERROR\] (?:file://)?/\S*?/target/filtered-(test-)?src/([^:\[]+?\.(?:kt|java))[:\[]')


TBEGIN, TEND = '<!-- TEST-EXCLUDES BEGIN -->', '<!-- TEST-EXCLUDES END -->'


def read(b=BEGIN, e=END):
    p = open(POM).read()
    body = p[p.index(b) + len(b):p.index(e)]
    return set(re.findall(r'<exclude name="([^"]+)"/>', body))


def write(names, b=BEGIN, e=END):
    p = open(POM).read()
    indent = '\n' + ' ' * 20
    body = ''.join(f'{indent}<exclude name="{n}"/>' for n in sorted(names))
    p = p[:p.index(b) + len(b)] + body + indent + p[p.index(e):]
    open(POM, 'w').write(p)


keep = '--keep' in sys.argv
names = read() if keep else set()
tests = read(TBEGIN, TEND) if keep else set()
why = {}
for round_ in range(60):
    write(names)
    write(tests, TBEGIN, TEND)
    out = subprocess.run(['mvn', '-B', '-o', 'test-compile'], capture_output=True, text=True).stdout
    bad = set()
    for l in out.splitlines():
        if m := ERR.match(l):
            (tests if m.group(1) else bad).add(m.group(2))
            why.setdefault(m.group(2), l.split(m.group(2), 1)[1].lstrip(':[0-9,] '))
    newtests = {m.group(2) for l in out.splitlines() if (m := ERR.match(l)) and m.group(1)}
    print(f'round {round_}: {len(names)} excluded, {len(bad)} more failing, {len(tests)} tests left out', flush=True)
    if not bad and not newtests:
        if 'BUILD SUCCESS' not in out:
            print(out[-3000:])
            sys.exit(1)
        break
    names |= bad
print(f'{len(names)} files left out, {len(tests)} test files left out')
with open('target/excludes-why.txt', 'w') as w:  # the first error of each file left out this time
    w.writelines(f'{n}: {why[n]}\n' for n in sorted(why))
