#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (see shared/ANDROID_BUILD.md).

1. Unzip each AAR copied to target/aars: its classes.jar and libs/*.jar go into target/classes,
   its res into target/lib-res/<name> (rewritten so that Debian's aapt v1 reads it).
2. Run aapt over src/main/res and the libraries' res: R.java into target/generated-sources/r,
   the resources into target/resources.ap_ (read by Robolectric).
3. Copy src/main/java and stubs/ (less stubs/device and stubs/server) into target/src-included, less the files that the pom's
   exclusion list names: the one source root that kotlinc and javac compile.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(os.path.dirname(__file__) + '/..')
target = os.path.join(root, 'target')
aars = os.path.join(target, 'aars')
classes = os.path.join(target, 'classes')
libres = os.path.join(target, 'lib-res')
gen = os.path.join(target, 'generated-sources', 'r')
included = os.path.join(target, 'src-included')
extracted_list = os.path.join(target, 'extracted-files.txt')
# stand-ins that run under Robolectric only: test source roots of the pom, not app sources
TEST_STUBS = ('device', 'server', 'phone')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def extract_aars():
    if os.path.exists(extracted_list):
        for rel in open(extracted_list).read().split('\n'):
            if rel and os.path.isfile(os.path.join(classes, rel)):
                os.remove(os.path.join(classes, rel))
    shutil.rmtree(libres, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    written, packages, res_dirs, assets = [], [], [], []
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            jars = [n for n in aar.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            for jar in jars:
                tmp = os.path.join(target, 'tmp.jar')
                with open(tmp, 'wb') as f:
                    f.write(aar.read(jar))
                with zipfile.ZipFile(tmp) as cj:
                    for entry in cj.namelist():
                        if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                            continue
                        cj.extract(entry, classes)
                        written.append(entry)
                os.remove(tmp)
            res = [n for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')]
            if res:
                dest = os.path.join(libres, base)
                for n in res:
                    aar.extract(n, dest)
                res_dirs.append(os.path.join(dest, 'res'))
            asset_entries = [n for n in aar.namelist() if n.startswith('assets/') and not n.endswith('/')]
            for n in asset_entries:
                aar.extract(n, os.path.join(target, 'merged-assets-src'))
            if 'R.txt' in aar.namelist() and aar.read('R.txt').strip():
                manifest = aar.read('AndroidManifest.xml').decode('utf-8', 'replace')
                m = re.search(r'package="([^"]+)"', manifest)
                if m:
                    packages.append(m.group(1))
    with open(extracted_list, 'w') as f:
        f.write('\n'.join(written))
    return packages, res_dirs


def rewrite_res(res_dirs):
    ids = set()
    for d in res_dirs:
        for folder, _, files in os.walk(d):
            for fn in files:
                if not fn.endswith('.xml'):
                    continue
                path = os.path.join(folder, fn)
                text = open(path, encoding='utf-8').read()
                new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', new))
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)
    idsdir = os.path.join(target, 'lib-ids', 'values')
    os.makedirs(idsdir, exist_ok=True)
    with open(os.path.join(idsdir, 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write(f'    <item type="id" name="{i}"/>\n')
        f.write('</resources>\n')
    return os.path.dirname(idsdir)


def run_aapt(packages, res_dirs, ids_dir):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(target, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(os.path.join(root, 'src/main/assets')):
        shutil.copytree(os.path.join(root, 'src/main/assets'), assets)
    else:
        os.makedirs(assets)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml')]
    if os.path.isdir(os.path.join(root, 'src/main/res')):
        cmd += ['-S', os.path.join(root, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-S', ids_dir, '-A', assets, '-I', FRAMEWORK, '-J', gen,
            '-F', os.path.join(target, 'resources.ap_')]
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)


def copy_sources(excluded):
    shutil.rmtree(included, ignore_errors=True)
    for src in ('src/main/java', 'stubs'):
        top = os.path.join(root, src)
        for folder, dirs, files in os.walk(top):
            if folder == top and src == 'stubs':
                dirs[:] = [d for d in dirs if d not in TEST_STUBS]
            for fn in files:
                path = os.path.join(folder, fn)
                rel = os.path.relpath(path, root)
                if rel in excluded:
                    continue
                dest = os.path.join(included, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)


if __name__ == '__main__':
    excluded = {l.strip() for l in (sys.argv[1] if len(sys.argv) > 1 else '').split() if l.strip()}
    packages, res_dirs = extract_aars()
    ids_dir = rewrite_res(res_dirs)
    run_aapt(packages, res_dirs, ids_dir)
    copy_sources(excluded)
