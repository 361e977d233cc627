#!/usr/bin/env python3
"""Resource step of the build: runs Debian's aapt (v1) over the app's res/ and the AARs' res/, and writes
R.java for the app's package, for every library package that has resources, and for every other package
whose R the compiled sources import or name in full.

aapt v1 predates some of what the AARs' resources use, so each AAR's res/ is copied and mended first:
<macro> values are written in place, <font> and <id> become <item type="id">, framework attrs get no format inside
styleables, "@id/" becomes "@+id/" outside values, fraction dimens become items, folders for API 30 and
up are left out, and framework attrs that API 29's framework-res.apk lacks become local attrs
(android:lStar -> android_lStar).

Usage: aapt.py MAIN_DIR AAR_TARGET_DIR OUT_DIR SOURCES_DIR
"""
import os, re, shutil, subprocess, sys

main_dir, aar_target, out, sources = sys.argv[1:5]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
res_out = os.path.join(out, 'res')
shutil.rmtree(out, ignore_errors=True)
os.makedirs(res_out)

dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))

def too_new(folder):
    m = re.search(r'-v(\d+)', folder)
    return m and int(m.group(1)) > 29

def mend_values(text, macros):
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    def local_attr(m):
        name = m.group(1)
        return m.group(0) if name in framework_attrs else '<attr name="android_%s" format="float"/>' % name
    return re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>', local_attr, text)

def copy_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding='utf-8') as fh:
                    for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', fh.read(), re.S):
                        macros[name] = value.strip()
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            with open(s, encoding='utf-8') as fh:
                text = fh.read()
            if folder.startswith('values'):
                text = mend_values(text, macros)
            else:
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            with open(d, 'w', encoding='utf-8') as fh:
                fh.write(text)

res_dirs = [os.path.join(main_dir, 'res')]
asset_dirs = []
lib_packages = []
order = open(os.path.join(aar_target, 'aar-order.txt')).read().strip().split(':')
for aar in order:
    dirs = aar.split(os.sep)
    name = next(n for n in ('.'.join(dirs[i:-3]) + '.' + dirs[-1][:-len('.aar')] for i in range(len(dirs) - 3))
                if os.path.isdir(os.path.join(aar_target, 'aars', n)))
    unpacked = os.path.join(aar_target, 'aars', name)
    if os.path.isdir(os.path.join(unpacked, 'res')) and os.listdir(os.path.join(unpacked, 'res')):
        copy_res(os.path.join(unpacked, 'res'), os.path.join(res_out, name))
        res_dirs.append(os.path.join(res_out, name))
    # An AAR's assets (threetenabp's time zone rules, TZDB.dat) are the app's, as an Android build merges them.
    if any(fs for _, _, fs in os.walk(os.path.join(unpacked, 'assets'))):
        asset_dirs.append(os.path.join(unpacked, 'assets'))
    rtxt = os.path.join(unpacked, 'R.txt')
    manifest = os.path.join(unpacked, 'AndroidManifest.xml')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m:
            lib_packages.append(m.group(1))

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(main_dir, 'AndroidManifest.xml'), '-I', FRAMEWORK]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(main_dir, 'assets')):
    cmd += ['-A', os.path.join(main_dir, 'assets')]
for d in asset_dirs:
    cmd += ['-A', d]
cmd += ['-J', os.path.join(out, 'r-aapt'), '-F', os.path.join(out, 'app-resources.apk')]
os.makedirs(os.path.join(out, 'r-aapt'))
result = subprocess.run(cmd)
if result.returncode:
    sys.exit(result.returncode)

app_r = next(os.path.join(dp, f) for dp, _, fs in os.walk(os.path.join(out, 'r-aapt')) for f in fs if f == 'R.java')
text = re.sub(r'/\*\*.*?\*/', '', open(app_r, encoding='utf-8').read(), flags=re.S)
app_package = re.search(r'^package ([\w.]+);', text, re.M).group(1)

imported = set()
for dp, _, fs in os.walk(sources):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            with open(os.path.join(dp, f), encoding='utf-8', errors='replace') as fh:
                code = fh.read()
                imported.update(re.findall(r'^import ([\w.]+)\.R;?\s*$', code, re.M))
                # R named in full in the code, such as com.cometchat.chat.R.id.container
                imported.update(re.findall(r'\b([a-z]\w*(?:\.[a-z]\w*)+)\.R\.[a-z]+\.', code))
for package in sorted({app_package} | set(lib_packages) | imported):
    folder = os.path.join(out, 'r', *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as fh:
        fh.write(text.replace('package %s;' % app_package, 'package %s;' % package, 1))
print('aapt.py: R for %d packages' % len({app_package} | set(lib_packages) | imported))
