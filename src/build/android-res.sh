#!/usr/bin/env bash
# Android resource step for a Maven build without the Android SDK or Gradle (exec-maven-plugin, generate-sources).
#   android-res.sh <target dir> <framework-res.apk> <app package>
# 1. unzips every AAR that maven-dependency-plugin listed in <target>/aar-main.txt (and aar-test.txt) and
#    puts its classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes), since Maven
#    puts no AAR on a class path
# 2. rewrites the AARs' res/ where aapt2-era syntax or API 30+ resources would stop aapt v1
# 3. runs Debian's aapt (v1) against the API 29 framework-res over src/main/res (first: it wins) + every
#    AAR's res/, giving target/resources.ap_ (resources + assets, for Robolectric) and R.java for the app
#    package, plus a small R for each library package whose nested classes extend the app's.
set -euo pipefail
T=$1; FRAMEWORK=$2; PKG=$3
BASE=$(cd "$(dirname "$0")/../.." && pwd)
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() {  # <file listing AAR paths, ':'-separated> <classes dir> -> prints unpacked dirs
  local list=$1 classes=$2 aar d j
  mkdir -p "$classes"
  [ -s "$list" ] || return 0
  for aar in $(tr ':' '\n' < "$list"); do
    d=$T/aars/$(basename "$aar" .aar)
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
    echo "$d"
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}

# android: attributes the API 29 framework-res has (aapt v1 can link nothing newer)
FW_ATTRS=$T/framework-attrs.txt
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' | sort -u > "$FW_ATTRS"

# Rewrites what aapt2 (and a newer framework) accepts but aapt v1 with API 29 rejects, in the unpacked
# copies of the AARs' res/ (idempotent).
sanitize_res() {
  local res=$1
  # resources for API 30+ (-v31 colors and themes use android:lStar, @android:color/system_*): dropped,
  # so Robolectric at sdk 35 uses the library's base resources instead
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' \
    -exec rm -rf {} +
  find "$res" -path '*/values*' -name '*.xml' -print0 | FW_ATTRS=$FW_ATTRS xargs -0 -r perl -0pi -e '
    BEGIN { local $/ = "\n"; open my $h, "<", $ENV{FW_ATTRS} or die; %fw = map { chomp; ($_ => 1) } <$h>; }
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;      # <id name=x/> shorthand
    s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;  # 30% dimen
    s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;    # format= on an android: attr
    s{<attr\s+(name="android:[^"]+")\s+format="[^"]*"}{<attr $1}g;
    # a styleable entry for a newer android: attr (core 1.6+: android:lStar) becomes an app attr of
    # the same R field name (ColorStateListItem_android_lStar), which no XML sets
    s{<attr\s+name="android:(\w+)"\s*/>}{$fw{$1} ? $& : "<attr name=\"android_$1\" format=\"float|integer|boolean|color|dimension|reference|string|fraction\"/>"}ge;
  '
  # aapt2 creates ids on first use; aapt v1 needs @+id/ for an id a file uses before it declares it
  find "$res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

# aapt2's <macro name="m">value</macro> (material 1.8+): expand every @macro/m reference, drop the macros
expand_macros() {
  find "$@" -name '*.xml' -print0 | xargs -0 -r perl -0777 -e '
    my (%m, %txt);
    for my $f (@ARGV) { local $/; open my $h, "<", $f or die; $txt{$f} = <$h>; close $h;
      while ($txt{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2; } }
    exit 0 unless %m;
    for my $f (@ARGV) { my $t = $txt{$f};
      $t =~ s{^[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}smg;
      for (1..5) { last unless $t =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die "no macro $1 in $f\n"}ge; }
      if ($t ne $txt{$f}) { open my $h, ">", $f or die; print $h $t; close $h; } }
  '
}

# an attr two libraries both define with other formats (pinview's and material's cursorColor): the first
# definition keeps its format, the later ones refer to it
merge_attr_formats() {
  find "$@" -path '*/values*' -name '*.xml' -print0 | sort -z | xargs -0 -r perl -0777 -e '
    my %seen;
    for my $f (@ARGV) { local $/; open my $h, "<", $f or die; my $t = <$h>; close $h; my $o = $t;
      $t =~ s{<attr\s+format="([^"]*)"\s+name="(\w+)"\s*/>}{
        (exists $seen{$2} && $seen{$2} ne $1) ? "<attr name=\"$2\"/>" : do { $seen{$2} //= $1; $& } }ge;
      if ($t ne $o) { open my $h, ">", $f or die; print $h $t; close $h; } }
  '
}

mapfile -t LIBS < <(unpack "$T/aar-main.txt" "$T/classes")
RES_DIRS=()
for d in "${LIBS[@]}"; do [ -d "$d/res" ] && RES_DIRS+=("$d/res"); done
for r in "${RES_DIRS[@]}"; do sanitize_res "$r"; done
expand_macros "${RES_DIRS[@]}"
merge_attr_formats "${RES_DIRS[@]}"
unpack "$T/aar-test.txt" "$T/test-classes" >/dev/null

S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "${LIBS[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
done
mapfile -t PKGS < <(printf '%s\n' "${PKGS[@]}" | sort -u)

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${S_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --output-text-symbols "$T" \
  -F "$T/resources.ap_"

# One full R for the app package; each library package gets an R whose nested classes extend the app's
# (aapt --extra-packages would copy all ~9000 fields into every package: 75 MB of R.java). AAR bytecode
# reads e.g. androidx/appcompat/R$attr.colorPrimary, which the JVM resolves through the superclass.
APP_R=$GEN/${PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
mapfile -t TYPES < <(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in "${PKGS[@]}"; do
  [ "$p" = "$PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  {
    echo "package $p;"
    echo "public final class R {"
    echo "    private R() {}"
    for ty in "${TYPES[@]}"; do echo "    public static final class $ty extends $PKG.R.$ty {}"; done
    echo "}"
  } > "$GEN/${p//.//}/R.java"
done
echo "aapt: R.java for $PKG + ${#PKGS[@]} library packages; $T/resources.ap_"
