#!/usr/bin/env bash
# Unpacks the AARs in target/aar onto the class path; Debian's aapt links their resources with the
# app's into target/app.ap_ and writes their R classes (the app's and recyclerview's are hand-kept).
set -euo pipefail
cd "$(dirname "$0")/target"
gen=generated-sources/r
mkdir -p "$gen" classes test-classes ids/values
rm -f ids.txt
args=() pkgs=()
for aar in aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  dest=classes; [[ $aar == */monitor-* ]] && dest=test-classes
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$dest"
  [ -d "$d/res" ] || continue
  args+=(-S "$d/res")
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  [ "$pkg" = androidx.recyclerview ] || [ "$pkg" = androidx.core ] || pkgs+=("$pkg")
  # aapt v1 takes neither forward @id/ refs in layouts (ids.xml declares them) nor format= on android: attrs.
  awk '$2 == "id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' "$d/R.txt" >> ids.txt
  sed -i -E 's/<attr format="[^"]*" (name="android:)/<attr \1/g' "$d"/res/values/values.xml 2>/dev/null || true
done
{ echo '<resources>'; sort -u ids.txt; echo '</resources>'; } > ids/values/ids.xml
# Pins each resource the app ships to its id in the hand-kept R.java.
res=../src/main/res
mkdir -p pins/values
{ echo '<resources>'
  awk '/final class/ {t = $5} /static int/ {sub(";", "", $6); print t, $4, $6}' ../src/main/java/com/brilavel/spongbikini/R.java |
  while read -r t n v; do
    case $t in
      id) grep -rq "@id/$n\"" $res && echo "<item type=\"id\" name=\"$n\"/>" || continue ;;
      layout|menu) [ -f $res/$t/$n.xml ] || continue ;;
      *) grep -q "<$t name=\"$n\"" $res/values/*.xml || continue ;;
    esac
    printf '<public type="%s" name="%s" id="0x%x"/>\n' "$t" "$n" "$v"
  done
  echo '</resources>'; } > pins/values/public.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S $res -S pins "${args[@]}" -S ids \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --custom-package androidx.core --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F app.ap_
