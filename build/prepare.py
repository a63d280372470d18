#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, phase initialize).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes in
   target/classes and rewrites their res/ copies for Debian's aapt 10 (API 29).
2. Copies src/main/java to target/src-main without the files listed in build/excluded.txt and
   without the committed R.java (aapt makes R; the committed one stays in the tree, out of the build).
3. Runs aapt over the app's manifest and resources and every AAR's res/, making R for the app and
   for each library package, and target/resources.ap_ for Robolectric.
4. Puts android:lStar (API 31, unknown to aapt 10) back into the generated styleables.
5. Writes com/android/tools/test_config.properties, which tells Robolectric where the app is.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if __name__ == '__main__' and len(sys.argv) > 1 else os.path.join(BASE, 'target')
AARS = os.path.join(T, 'aars')
UNPACKED = os.path.join(T, 'aar')
CLASSES = os.path.join(T, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = '0x01010647'


def unpack():
    os.makedirs(UNPACKED, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    dirs = []
    for name in sorted(os.listdir(AARS)):
        if not name.endswith('.aar'):
            continue
        d = os.path.join(UNPACKED, name[:-4])
        stamp = os.path.join(d, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, name)) as z:
                z.extractall(d)
            jars = [os.path.join(d, 'classes.jar')]
            libs = os.path.join(d, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        z.extractall(CLASSES)
            rewrite_res(os.path.join(d, 'res'))
            open(stamp, 'w').close()
        dirs.append(d)
    for junk in ('module-info.class', 'META-INF/versions', 'META-INF/MANIFEST.MF'):
        p = os.path.join(CLASSES, junk)
        if os.path.isdir(p):
            shutil.rmtree(p)
        elif os.path.exists(p):
            os.remove(p)
    return dirs


def api_level(folder):
    m = re.search(r'-v(\d+)(?:$|-)', folder)
    return int(m.group(1)) if m else 0


def rewrite_res(res):
    """Rewrites an unpacked AAR's resources into what aapt 10 accepts."""
    if not os.path.isdir(res):
        return
    lstar = set()
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                if f.endswith('.xml'):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                             open(os.path.join(res, folder, f), encoding='utf-8').read()))
    for folder in os.listdir(res):
        full = os.path.join(res, folder)
        if api_level(folder) >= 30:
            shutil.rmtree(full)
            continue
        for f in os.listdir(full):
            if not f.endswith('.xml'):
                continue
            p = os.path.join(full, f)
            s = open(p, encoding='utf-8').read()
            o = s
            if folder.startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
                s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
                s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
                for m in re.finditer(r'<declare-styleable name="([^"]+)">((?:(?!</declare-styleable>).)*)</declare-styleable>', s, re.S):
                    if 'android:lStar' in m.group(2):
                        lstar.add(m.group(1))
                s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
                s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
            elif folder.startswith('layout'):
                s = re.sub(r'"@id/', '"@+id/', s)
            for _ in range(3):
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)
    if lstar:
        with open(os.path.join(T, 'lstar-styleables.txt'), 'a') as f:
            f.write('\n'.join(sorted(lstar)) + '\n')


def copy_sources(dst=os.path.join(T, 'src-main')):
    src = os.path.join(BASE, 'src', 'main', 'java')
    shutil.rmtree(dst, ignore_errors=True)
    excluded = set()
    ex = os.path.join(BASE, 'build', 'excluded.txt')
    if os.path.exists(ex):
        for line in open(ex):
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    excluded.add('com/app/thecloset/R.java')
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        for f in files:
            r = os.path.normpath(os.path.join(rel, f))
            if r in excluded or any(r.startswith(e.rstrip('/') + '/') for e in excluded if e.endswith('/')):
                continue
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join(dst, r))


def aapt(dirs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = []
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in dirs:
        man = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', man).group(1)
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
        if pkg not in packages and pkg != 'com.app.thecloset':
            packages.append(pkg)
    cmd += ['-J', gen, '--extra-packages', ':'.join(packages), '-F', os.path.join(T, 'resources.ap_')]
    with open(os.path.join(T, 'aapt-cmd.txt'), 'w') as f:
        f.write('\n'.join(cmd))
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    for root, _, files in os.walk(gen):  # the Javadoc is most of R's bulk, and every compiler reads R
        for f in files:
            p = os.path.join(root, f)
            s = re.sub(r'\s*/\*\*.*?\*/', '', open(p, encoding='utf-8').read(), flags=re.S)
            open(p, 'w', encoding='utf-8').write(s)
    return gen


def put_back_lstar(gen):
    """Inserts android:lStar into the styleable arrays it was dropped from, shifting later indices."""
    p = os.path.join(T, 'lstar-styleables.txt')
    if not os.path.exists(p):
        return
    names = set(open(p).read().split())
    for root, _, files in os.walk(gen):
        for f in files:
            if f != 'R.java':
                continue
            path = os.path.join(root, f)
            s = open(path, encoding='utf-8').read()
            for name in names:
                m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % re.escape(name), s)
                if not m or LSTAR in m.group(1):
                    continue
                ids = [x.strip() for x in m.group(1).split(',') if x.strip()]
                pos = sum(1 for x in ids if int(x, 16) < int(LSTAR, 16))
                ids.insert(pos, LSTAR)
                s = s[:m.start(1)] + '\n            ' + ', '.join(ids) + '\n        ' + s[m.end(1):]

                def shift(mm):
                    i = int(mm.group(2))
                    return mm.group(1) + str(i + 1 if i >= pos else i) + ';'
                s = re.sub(r'(public static (?:final )?int %s_\w+\s*=\s*)(\d+);' % re.escape(name), shift, s)
                field = '        public static final int %s_android_lStar = %d;\n' % (name, pos)
                idx = s.find('public static final int[] %s = {' % name)
                end = s.find('};', idx) + 3
                s = s[:end] + field + s[end:]
            open(path, 'w', encoding='utf-8').write(s)


def robolectric_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=com.app.thecloset\n')


if __name__ == '__main__':
    dirs = unpack()
    copy_sources()
    gen = aapt(dirs)
    put_back_lstar(gen)
    robolectric_config()
