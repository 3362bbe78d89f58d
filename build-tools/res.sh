#!/usr/bin/env bash
# Puts the classes of each AAR that Maven copied to target/aar on the class path (target/classes)
# and links the app's and the AARs' resources with Debian's aapt into one resources file for
# Robolectric, with R for every package whose R is not committed.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}; A=$T/aar-unpacked; top=$(pwd)
rm -rf $A $T/generated-sources/r; mkdir -p $A $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=(); pk=(com.torvato.lib_base com.torvato.module_setting com.example.module_hzd_host com.example.module_hzd_distinguish com.example.module_hp_video_ring com.example.module_ui_compose)
for f in $T/aar/*.aar; do
  d=$A/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
  done
  # support-compat is here for the classes ARouter calls; its res/ repeats androidx core's
  if [[ "$f" != *support-compat* ]] && [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res+=(-S "$d/res"); pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
# aapt 1 reads no <id> tags, no format on android: attributes, no attribute named twice in one
# styleable and no id that a layout names before it declares it: rewrite those
python3 - $A <<'PY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + '/*/res/*/*.xml'):
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'<id name=', '<item type="id" name=', s)
    t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
    t = t.replace('"@id/', '"@+id/')
    def dedup(m):
        seen = set()
        def one(a):
            if a.group(1) in seen: return ''
            seen.add(a.group(1)); return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', one, m.group(0))
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, t, flags=re.S)
    if t != s: open(f, 'w', encoding='utf-8').write(t)
PY
# The committed R classes keep their ids: pin each of their names that a resource here defines
python3 - $T/pins <<'PY'
import glob, os, re, sys
res, have, pins = 'src/main/res', set(), {}
for f in glob.glob(res + '/*/*'):
    kind = os.path.basename(os.path.dirname(f)).split('-')[0]
    if kind != 'values': have.add((kind, os.path.basename(f).split('.')[0]))
    if f.endswith('.xml'): have.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))
for f in glob.glob('src/main/java/**/R.java', recursive=True):
    kind = None
    for line in open(f, encoding='utf-8').read().replace('=\n', '=').splitlines():
        m = re.search(r'class (\w+)', line)
        if m: kind = m.group(1)
        m = re.search(r'int (\w+) =\s*(\d+);', line)
        if m and (kind, m.group(1)) in have: pins[(kind, m.group(1))] = int(m.group(2))
os.makedirs(sys.argv[1] + '/values', exist_ok=True)
with open(sys.argv[1] + '/values/public.xml', 'w') as out:
    out.write('<resources>\n')
    for (kind, name), value in sorted(pins.items()):
        out.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        if kind == 'id': out.write('<item type="id" name="%s"/>\n' % name)
    out.write('</resources>\n')
PY
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -S $T/pins "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$top/src/main/assets
P
