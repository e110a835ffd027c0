#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin at generate-sources).

Unzips each library aar's classes.jar (and libs/*.jar) into target/classes (test aars into target/test-classes),
collects each aar's res/ and manifest package, runs Debian's aapt over src/main/res and those res folders to
write the R classes and target/resources.ap_, and writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile, io

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, out, res_root):
    """Copies an aar's classes into out and its res/ into res_root/<name>; returns (res dir or None, package)."""
    name = os.path.splitext(os.path.basename(aar))[0]
    res_dir = None
    with zipfile.ZipFile(aar) as z:
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.endswith(".class"):
                            jar.extract(member, out)
            elif entry.startswith("res/") and not entry.endswith("/"):
                res_dir = os.path.join(res_root, name)
                path = os.path.join(res_dir, entry[4:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = z.read(entry)
                if entry.endswith(".xml"):
                    # Debian's aapt (v1) does not know the <id name=...> form
                    data = re.sub(rb"<id name=", b'<item type="id" name=', data)
                with open(path, "wb") as f:
                    f.write(data)
    return res_dir, package


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    res_dirs, packages = [], []
    main_aars = set(os.listdir(os.path.join(target, "aars")))
    for folder, out in (("aars", classes), ("test-aars", test_classes)):
        folder = os.path.join(target, folder)
        for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            if out is test_classes and aar in main_aars:
                continue
            res_dir, package = unpack_classes(os.path.join(folder, aar), out, res_root)
            if out is classes and res_dir:
                res_dirs.append(res_dir)
                packages.append(package)
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
               "-S", os.path.join(base, "src", "main", "res")]
    for res_dir in res_dirs:
        command += ["-S", res_dir]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-I", framework, "--extra-packages", ":".join(packages), "-J", r_dir, "-F", apk]
    subprocess.run(command, check=True)
    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, "com.evlalia.nightmodecameranew"))


if __name__ == "__main__":
    sys.exit(main())
