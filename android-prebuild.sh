#!/usr/bin/env bash
# Called by the pom (exec-maven-plugin, phase generate-sources), with the pom's app.pending list as argument.
# First links src/main/java into target/app-src, less the pending files (globs), for both compilers.
# Inputs written by maven-dependency-plugin:
#   target/aar-main.txt  AAR files of the compile/runtime class path (Maven class-path order)
#   target/aar-test.txt  AAR files of the test class path (superset)
# Does: unpack AARs, put their classes into target/classes (or target/test-classes for test-only
# AARs), run Debian's aapt over app res + every AAR's res -> R.java for every package + resource APK,
# write com/android/tools/test_config.properties for Robolectric's binary resource mode.
set -euo pipefail
BASE=$(cd "$(dirname "$0")" && pwd)
T="$BASE/target"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKGS_EXTRA="com.quadalio.module com.quadalio.classifyinfolib com.wangjing.base"   # app-side packages that import their own R (space separated)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# quiet on success (mvn -q stays quiet); on failure the whole log goes to stderr
mkdir -p "$T"; LOG="$T/android-prebuild.log"
exec 3>&2 >"$LOG" 2>&1
trap 'rc=$?; if [ $rc -ne 0 ]; then cat "$LOG" >&3; fi; exit $rc' EXIT

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }

# the compiled source tree: every file of src/main/java that no pending glob names
set -f; PENDING=(${1:-}); set +f
rm -rf "$T/app-src"
(cd "$BASE/src/main/java" && find . -type f | sed 's#^\./##') | while read -r rel; do
  for pat in "${PENDING[@]}"; do case "$rel" in $pat) continue 2;; esac; done
  mkdir -p "$T/app-src/$(dirname "$rel")"; ln -s "$BASE/src/main/java/$rel" "$T/app-src/$rel"
done

# stamp: skip everything when nothing changed (AAR list, res, manifest, this script)
STAMP_NEW=$( { cat "$T/aar-main.txt" "$T/aar-test.txt"; find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$0" -type f -printf '%p %T@\n' | sort; } | md5sum | cut -d' ' -f1)
if [ -f "$T/android-prebuild.stamp" ] && [ "$(cat "$T/android-prebuild.stamp")" = "$STAMP_NEW" ] \
   && [ -f "$T/resources.ap_" ] && [ -d "$T/classes/androidx" ]; then
  echo "android-prebuild: up to date"; exit 0
fi

rm -rf "$T/aars" "$T/aapt-r" "$T/generated-sources/r" "$T/generated-test-resources/android"
mkdir -p "$T/aapt-r" "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/generated-test-resources/android/com/android/tools"

unpack() { # $1 aar file, $2 classes dir
  local aar=$1 out=$2 d
  d="$T/aars/$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -qo "$aar" -d "$d" >&2
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" >&2; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$out" >&2; fi; done
  # AAR res/ is written for aapt2; make it digestible for aapt v1:
  #  <id name="x"/> -> <item type="id" name="x"/>;  no format= on android: attrs inside declare-styleable
  if [ -d "$d/res" ]; then
    #  drop android:NAME attrs/items that the old framework-res lacks (android:lStar & co, API 30+)
    for a in $(grep -rhoE 'name="android:[A-Za-z0-9_]+"' "$d/res" | sed 's/name="android:\(.*\)"/\1/' | sort -u | comm -23 - "$T/framework-attrs.txt"); do
      echo "android-prebuild: $(basename "$d"): dropping android:$a (not in $(basename "$FRAMEWORK"))" >&2
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e "s#<attr name=\"android:$a\"[^>]*/>##g" -e "s#<item name=\"android:$a\">[^<]*</item>##g" {} +
    done
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    #  layouts may reference an id before the file that declares it (aapt2 allows it, aapt v1 does not)
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  fi
  echo "$d"
}

aapt dump resources "$FRAMEWORK" | sed -n 's#.* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$T/framework-attrs.txt"
RES_ARGS=(-S "$BASE/src/main/res")
LIB_R=""
declare -A MAIN=()
for aar in $(split "$T/aar-main.txt"); do
  MAIN[$aar]=1
  d=$(unpack "$aar" "$T/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  # a library needs its own R class at run time when it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && LIB_R="$LIB_R $pkg=$d/R.txt"
  fi
done
for aar in $(split "$T/aar-test.txt"); do
  [ -n "${MAIN[$aar]:-}" ] || unpack "$aar" "$T/test-classes" >/dev/null
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" \
  -J "$T/aapt-r" -F "$T/resources.ap_" --output-text-symbols "$T"

# R.java from aapt's R.txt (final ids, as aapt assigned them in resources.ap_):
#  app packages get every symbol; a library package gets only the symbols of its own R.txt
gen_r() { # $1 package, $2 filter R.txt ("" = all symbols)
  local dir="$T/generated-sources/r/${1//.//}"; mkdir -p "$dir"
  awk -v pkg="$1" -v filter="$2" '
    function add(c, line) { if (!(c in body)) { classes[++nc] = c; body[c] = "" } body[c] = body[c] line "\n" }
    function decl(t, n, v) { return (t == "int[]") ? "    public static final int[] " n " = " v ";" : "    public static final int " n " = " v ";" }
    FNR == NR && filter != "" { k = $1 " " $2 " " $3; keep[k] = 1; want[++nw] = k; next }
    { k = $1 " " $2 " " $3 }
    filter != "" && !(k in keep) { next }
    { v = ($1 == "int[]") ? substr($0, index($0, "{")) : $4; have[k] = v; add($2, decl($1, $3, v)) }
    END {
      # symbols of the library that aapt did not produce (attrs the old framework lacks, e.g. android:lStar):
      # keep the class linkable; an X_android_y index falls back to X_y when that exists
      for (i = 1; i <= nw; i++) { k = want[i]; if (k in have) continue
        split(k, f, " "); alt = f[1] " " f[2] " " f[3]; sub(/_android_/, "_", alt)
        v = (f[1] == "int[]") ? "{ }" : ((alt in have) ? have[alt] : "0")
        add(f[2], decl(f[1], f[3], v)); print "android-prebuild: " pkg ".R." f[2] "." f[3] " missing, set to " v > "/dev/stderr" }
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= nc; i++) printf "  public static final class %s {\n%s  }\n", classes[i], body[classes[i]]
      print "}"
    }
  ' ${2:+"$2"} "$T/R.txt" > "$dir/R.java"
}
gen_r "$APP_PKG" ""
for p in $APP_PKGS_EXTRA; do gen_r "$p" ""; done
for e in $LIB_R; do gen_r "${e%%=*}" "${e#*=}"; done

cat > "$T/generated-test-resources/android/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "$STAMP_NEW" > "$T/android-prebuild.stamp"
echo "android-prebuild: $(find "$T/generated-sources/r" -name R.java | wc -l) R classes, $((${#RES_ARGS[@]} / 2)) res dirs"
