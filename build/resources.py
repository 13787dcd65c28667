#!/usr/bin/env python3
"""Resource step of the Maven build (exec-maven-plugin, generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to <target>/aars (classes into target/classes, res/ and assets/
for aapt), packages the app's and the AARs' resources with Debian's aapt 1 into one resource apk, writes R for
de.elvetra and for every library package (from each AAR's R.txt, with the ids of the merged table), lays the sources
to compile out in <target>/src (src/main/java and stubs/) and writes the test_config.properties
that Robolectric reads.
usage: resources.py BASEDIR TARGET FRAMEWORK_RES_APK
"""
import glob, os, re, shutil, subprocess, sys, zipfile

root, target, framework = sys.argv[1], sys.argv[2], sys.argv[3]
aars_dir, classes = os.path.join(target, "aars"), os.path.join(target, "classes")


def unpack(aar):
    out = aar[:-4]
    stamp = os.path.join(out, ".unpacked")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return out
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist()
                                    if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    for xml in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        fix_values(xml)
    open(stamp, "w").close()
    return out


def fix_values(path):
    """The aapt2-era forms that aapt 1 rejects."""
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r"\1\2", new)
    new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


os.makedirs(classes, exist_ok=True)
libs = [unpack(a) for a in sorted(glob.glob(os.path.join(aars_dir, "*.aar")))]
app_res = os.path.join(root, "src", "main", "res")
res_dirs = [app_res] + [os.path.join(l, "res") for l in libs if os.path.isdir(os.path.join(l, "res"))]

# every id that any layout or menu names, declared once, so that an @id/x may precede its @+id/x
ids = set()
for d in res_dirs:
    for f in glob.glob(os.path.join(d, "*", "*.xml")):
        ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', open(f, encoding="utf-8", errors="replace").read()))
ids_dir = os.path.join(target, "res-ids")
os.makedirs(os.path.join(ids_dir, "values"), exist_ok=True)
with open(os.path.join(ids_dir, "values", "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
res_dirs.append(ids_dir)

assets = os.path.join(target, "assets")
shutil.rmtree(assets, ignore_errors=True)
for d in [os.path.join(root, "src", "main", "assets")] + [os.path.join(l, "assets") for l in libs]:
    if os.path.isdir(d):
        shutil.copytree(d, assets, dirs_exist_ok=True)
os.makedirs(assets, exist_ok=True)

gen = os.path.join(target, "gen-r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", framework]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-A", assets, "-J", gen, "--output-text-symbols", gen, "-F", apk]
subprocess.run(cmd, check=True)

# the sources to compile
src = os.path.join(target, "src")
shutil.rmtree(src, ignore_errors=True)
for base in [os.path.join(root, "src", "main", "java"), os.path.join(root, "stubs")]:
    for dirpath, _, files in os.walk(base):
        if dirpath.startswith(os.path.join(root, "stubs", "quiz-service")):
            continue  # a server that stands in for the quiz service: compiled with the tests
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), base)
            if not name.endswith((".kt", ".java")):
                continue
            os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, name), os.path.join(src, rel))
for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    rel = os.path.relpath(r, gen)
    os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
    shutil.copy2(r, os.path.join(src, rel))

# R of each library package, from its R.txt with the merged ids
merged = {}
for line in open(os.path.join(gen, "R.txt"), encoding="utf-8"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    merged[(typ, name)] = (kind, value)
app_package = package_of(manifest)
done = {app_package}
for l in libs:
    pkg, rtxt = package_of(os.path.join(l, "AndroidManifest.xml")), os.path.join(l, "R.txt")
    if not pkg or pkg in done or not os.path.exists(rtxt):
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in merged:
            types.setdefault(parts[1], []).append(parts[2])
    out = [f"package {pkg};\n\npublic final class R {{\n"]
    for typ in sorted(types):
        out.append(f"  public static final class {typ} {{\n")
        for name in types[typ]:
            kind, value = merged[(typ, name)]
            out.append(f"    public static final {kind} {name} = {value.replace('{', '{ ').strip()};\n")
        out.append("  }\n")
    out.append("}\n")
    path = os.path.join(src, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("".join(out))

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package={app_package}\n")
