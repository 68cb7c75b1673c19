#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml), from the project folder:
#  1. unpacks the AARs that maven-dependency-plugin copied: main classes go to target/classes,
#     test-only ones (androidx.test:monitor) to target/test-classes, so both class paths hold them;
#  2. links the app's res with the libraries' res by Debian's aapt 1 into target/android/resources.ap_,
#     pinning every app resource to the id that the committed R gives it (values/public.xml, made here);
#  3. writes each library's R class (not the committed ones) from its R.txt with the linked ids;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
APP=com.calvedor.myovertimebd
COMMITTED_R=" $APP androidx.recyclerview "
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "needs: apt-get install aapt android-framework-res" >&2; exit 1; }
T=$PWD/target; EX=$T/aar/exploded; OUT=$T/android; GEN=$T/generated-sources/aapt
rm -rf "$EX" "$OUT" "$GEN"; mkdir -p "$EX" "$OUT/lib-res" "$OUT/app-r" "$GEN" "$T/classes" "$T/test-classes"

explode() { # aar, class folder
  local d=$EX/$(basename "$1" .aar) j
  mkdir -p "$d" && (cd "$d" && jar xf "$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done
  rm -f "$2/META-INF/MANIFEST.MF"
}
for a in "$T"/aar/main/*.aar; do explode "$a" "$T/classes"; done
for a in "$T"/aar/test/*.aar; do [ -e "$T/aar/main/${a##*/}" ] || explode "$a" "$T/test-classes"; done

# Library res, with the four rewrites that aapt 1 needs and that keep the meaning.
S=(); LIBS=()
for a in "$T"/aar/main/*.aar; do
  n=$(basename "$a" .aar); d=$EX/$n
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    cp -r "$d/res" "$OUT/lib-res/$n"
    find "$OUT/lib-res/$n" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$OUT/lib-res/$n" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    S+=(-S "$OUT/lib-res/$n")
  fi
  [[ $COMMITTED_R == *" $pkg "* || ! -s $d/R.txt ]] || LIBS+=("$pkg=$d/R.txt")
done

# The app's res, with a public.xml that gives each resource that res/ defines its committed id.
cp -r src/main/res "$OUT/app-res"
{ find src/main/res -type f | sed -E 's#.*/res/([a-z]+)[^/]*/([^./]+)\..*#\1/\2#'
  grep -ohE '<(string|color|dimen|style) name="[^"]+"' src/main/res/values*/*.xml | sed -E 's#<([a-z]+) name="([^"]+)"#\1/\2#'
  grep -ohE '@\+id/[A-Za-z0-9_]+' -r src/main/res | sed 's#@+##'
} | sort -u > "$OUT/defined.txt"
awk 'FNR == NR { def[$0] = 1; next }
     /static final class/ { type = $5 }
     $3 == "int" && $5 == "=" && (type "/" $4) in def {
       if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", $4
       printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, $4, $6 }
     BEGIN { print "<resources>" } END { print "</resources>" }' \
  "$OUT/defined.txt" src/main/java/${APP//.//}/R.java > "$OUT/app-res/values/public.xml"

# Framework symbols of API 31+ that the libraries name and API 29's framework-res.apk lacks.
bash stubs/android-framework/make-stub.sh "$OUT/android-stub"
aapt package -f -x -M "$OUT/android-stub/AndroidManifest.xml" -S "$OUT/android-stub/res" -F "$OUT/android-stub.apk"

# App res first, so that it wins. The stub's "entry count inconsistent" warnings are harmless.
mkdir -p "$OUT/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$OUT/app-res" "${S[@]}" \
  -I $FRAMEWORK -I "$OUT/android-stub.apk" -A "$OUT/assets" \
  -J "$OUT/app-r" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)

for l in "${LIBS[@]}"; do
  pkg=${l%%=*}; mkdir -p "$GEN/${pkg//.//}"
  # a symbol that the library was built against but that no res here defines stays, as 0
  awk -v pkg="$pkg" 'FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    { k = $2 " " $3; v = (k in val) ? val[k] : ($1 == "int" ? 0 : "{ }")
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, v) }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$OUT/R.txt" "${l#*=}" > "$GEN/${pkg//.//}/R.java"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_custom_package=$APP
EOF
