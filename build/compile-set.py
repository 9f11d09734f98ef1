#!/usr/bin/env python3
"""Finds which files of src/main/java compile, and writes the others to build/excluded.txt.

Usage: python3 build/compile-set.py [PREFIX ...]
Tries the current compile set plus every excluded file under the given path prefixes
(relative to src/main/java, e.g. com/ts/ unnamed/Screen.kt), drops each file that fails
until the rest compiles (Kotlin first, then javac over the Kotlin output), and rewrites
build/excluded.txt. Run `mvn generate-sources` first (it gives R and the AAR classes).
Files of the current set that fail are reported: they are regressions.
"""
import os, re, subprocess, sys, tempfile, shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
T = os.path.join(ROOT, 'target')
EXCLUDED = os.path.join(ROOT, 'build/excluded.txt')


def sh(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True, **kw)


def classpath():
    cp_file = os.path.join(T, 'app-classpath.txt')
    if not os.path.exists(cp_file) or os.path.getmtime(cp_file) < os.path.getmtime(os.path.join(ROOT, 'pom.xml')):
        sh(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
            '-Dmdep.outputFile=' + cp_file])
    return open(cp_file).read().strip() + ':' + os.path.join(T, 'aar-classes')


def kotlin_cp():
    cp_file = os.path.join(T, 'kotlinc-lombok-classpath.txt')
    if not os.path.exists(cp_file):
        d = tempfile.mkdtemp()
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency>'
                    '<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler</artifactId>'
                    '<version>2.1.21</version></dependency><dependency><groupId>org.jetbrains.kotlin</groupId>'
                    '<artifactId>kotlin-lombok-compiler-plugin</artifactId><version>2.1.21</version></dependency>'
                    '</dependencies></project>')
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file],
                       cwd=d, capture_output=True)
    return open(cp_file).read().strip()


def kotlin_plugins():
    # Kotlin's Lombok plugin: Kotlin callers see the constructors, getters and setters Lombok gives.
    return ['-Xplugin=' + p for p in kotlin_cp().split(':') if 'kotlin-lombok-compiler-plugin' in p]


def extra_sources():
    out = []
    for d in ('stubs', 'target/generated-sources/r'):
        for r, _, fs in os.walk(os.path.join(ROOT, d)):
            out += [os.path.join(r, f) for f in fs if f.endswith(('.java', '.kt'))]
    return out


ERR = re.compile(r'^(?:e: )?(?:file://)?([^: ]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)$')


def failing(output):
    bad, last = {}, None
    for line in output.splitlines():
        if line.startswith('w: ') or 'warning:' in line[:200]:
            last = None
            continue
        m = ERR.match(line)
        if m and (line.startswith('e: ') or ' error: ' in line):
            last = bad.setdefault(os.path.join(ROOT, m.group(1)), [])
            last.append(line)
        elif last is not None and line.strip().startswith('symbol:'):
            last[-1] += ' [' + line.strip() + ']'
    return bad


def soft(errors):
    # javac skips annotation processing (Lombok) once other files fail, so a missing method or
    # variable may be a generated accessor: such files are dropped only when nothing else fails.
    return all('cannot find symbol' in e and ('symbol: method' in e or 'symbol: variable' in e)
               or 'symbol:   method' in e or 'symbol:   variable' in e for e in errors)


def compile_round(files, cp):
    out = os.path.join(T, 'compile-set-out')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    paths = [os.path.join(SRC, f) for f in files] + extra_sources()
    kts = [p for p in paths if p.endswith('.kt')]
    javas = [p for p in paths if p.endswith('.java')]
    argf = os.path.join(T, 'compile-set-args.txt')
    if kts:
        with open(argf, 'w') as f:
            f.write('\n'.join(kts + javas))
        r = sh(['java', '-Xmx' + os.environ.get('COMPILE_SET_HEAP', '5g'), '-cp', kotlin_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                '-no-stdlib', '-no-reflect', *kotlin_plugins(), '-classpath', cp, '-d', out, '-jvm-target', '1.8',
                '-api-version', '2.0', '-module-name', 'digital_min21Release', '-Xskip-prerelease-check', '-nowarn', '@' + argf])
        bad = failing(r.stdout + r.stderr)
        if bad or r.returncode:
            if not bad:
                print(r.stdout[-3000:], r.stderr[-3000:])
                sys.exit('kotlinc failed with no file to blame')
            return bad
    with open(argf, 'w') as f:
        f.write('\n'.join(javas))
    lombok = [p for p in cp.split(':') if '/lombok/' in p]
    r = sh(['javac', '-J-Xmx' + os.environ.get('COMPILE_SET_HEAP', '5g'), '-nowarn', '-Xmaxerrs', '1000000', '-source', '8', '-target', '8',
            '-encoding', 'UTF-8', '-cp', cp + ':' + out, '-processorpath', ':'.join(lombok),
            '-d', out, '@' + argf])
    bad = failing(r.stdout + r.stderr)
    hard = {p: v for p, v in bad.items() if not soft(v)}
    if hard:
        bad = hard
    if r.returncode and not bad:
        print(r.stdout[-3000:], r.stderr[-3000:])
        sys.exit('javac failed with no file to blame')
    return bad


def main():
    prefixes = sys.argv[1:]
    allf = sorted(os.path.relpath(os.path.join(r, f), SRC) for r, _, fs in os.walk(SRC) for f in fs)
    excluded = set(l.strip() for l in open(EXCLUDED) if l.strip())
    current = [f for f in allf if f not in excluded]
    trying = [f for f in allf if f in excluded and any(f.startswith(p) for p in prefixes)]
    cand = set(current) | set(trying)
    cp = classpath()
    rnd = 0
    while True:
        rnd += 1
        bad = compile_round(sorted(cand), cp)
        rel = {os.path.relpath(p, SRC): v for p, v in bad.items() if p.startswith(SRC)}
        other = [p for p in bad if not p.startswith(SRC)]
        if other:
            for p in other:
                print('\n'.join(bad[p][:5]))
            sys.exit('errors outside src/main/java (stubs or R): fix them first')
        print(f'round {rnd}: {len(cand)} files, {len(rel)} failing', flush=True)
        if not rel:
            break
        for f in rel:
            if f in current:
                print('REGRESSION', f, *rel[f][:3], sep='\n  ')
        with open(os.path.join(T, f'compile-set-errors-{rnd}.txt'), 'w') as fh:
            for f, v in sorted(rel.items()):
                fh.write('\n'.join(v) + '\n')
        cand -= set(rel)
    with open(EXCLUDED, 'w') as f:
        f.write(''.join(x + '\n' for x in allf if x not in cand))
    print(f'compile set: {len(cand)} of {len(allf)} files')


if __name__ == '__main__':
    main()
