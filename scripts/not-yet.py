#!/usr/bin/env python3
"""
Rewrites the "not yet" part of pom.xml's copy-sources excludes: the files of src/main/java that do
not compile yet (with everything else that compiles). Run from the repository root after
  mvn -B -q generate-sources
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt
It compiles with the Kotlin compiler in the local Maven repository (the pom's version), then javac,
dropping the files with errors until the rest compiles.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys

ROOT = os.getcwd(); SRC = 'src/main/java'; POM = 'pom.xml'
START = '<!-- not yet: they still need classes that are missing -->\n'
END = '                    <!-- end of not yet -->\n'
pom = open(POM).read()
kotlin = re.search(r'<kotlin.version>([^<]+)<', pom).group(1)
forgood = re.findall(r'<exclude>([^<]+)</exclude>', pom[:pom.index(START)])
m2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
jars = [f'{m2}/kotlin/{a}/{kotlin}/{a}-{kotlin}.jar' for a in ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-reflect', 'kotlin-daemon-embeddable')]
jars += glob.glob(f'{m2}/intellij/deps/trove4j/*/*.jar')[:1] + glob.glob(f'{m2}/annotations/13.0/*.jar') + sorted(glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar')))[-1:]
cp = open('target/cp.txt').read().strip() + ':target/classes'
extra = [os.path.join(d, f) for top in ('target/generated-sources/aapt', 'stubs/sdk') for d, _, fs in os.walk(top) for f in fs]

def out_for_good(p):
    return any(fnmatch.fnmatch(p, g.replace('**', '*')) for g in forgood)

files = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.kt', '.java')))
cur = {p for p in files if not out_for_good(p)}
err = re.compile(r'(?:e: )?(?:file://)?(?:' + re.escape(ROOT) + '/)?' + SRC + r'/(\S+?\.(?:kt|java))[:(]\d+')
while True:
    while True:
        shutil.rmtree('target/not-yet', ignore_errors=True)
        r = subprocess.run(['java', '-cp', ':'.join(jars), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', 'target/not-yet/kotlin', '-cp', cp,
                            '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn'] + [f'{SRC}/{p}' for p in sorted(cur)] + extra, capture_output=True, text=True)
        bad = {m.group(1) for m in map(err.match, r.stderr.splitlines()) if m and ' error' in m.string}
        if r.returncode and not bad: sys.exit(r.stderr[-3000:])
        if not bad: break
        cur -= bad
    javas = [f'{SRC}/{p}' for p in sorted(cur) if p.endswith('.java')] + [e for e in extra if e.endswith('.java')]
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-d', 'target/not-yet/java', '-cp', 'target/not-yet/kotlin:' + cp] + javas, capture_output=True, text=True)
    bad = {m.group(1) for m in map(err.match, r.stderr.splitlines()) if m and ': error' in m.string}
    if r.returncode and not bad: sys.exit(r.stderr[-3000:])
    if not bad: break
    cur -= bad

out = set(files) - cur - {p for p in files if out_for_good(p)}
lines = []
for d in sorted({os.path.dirname(p) for p in out}, key=lambda d: (d.count('/'), d)):
    parts = d.split('/')
    for i in range(1, len(parts) + 1):
        top = '/'.join(parts[:i])
        under = [p for p in files if p.startswith(top + '/') and not out_for_good(p)]
        if under and all(p in out for p in under):
            lines.append(top + '/**'); break
covered = {p for p in out if any(fnmatch.fnmatch(p, g.replace('**', '*')) for g in lines)}
lines = sorted(set(lines) | (out - covered))
block = ''.join(f'                    <exclude>{x}</exclude>\n' for x in lines)
i = pom.index(START) + len(START); j = pom.index(END)
open(POM, 'w').write(pom[:i] + block + pom[j:])
print(f'in the build: {len(cur)} files; not yet: {len(out)}')
