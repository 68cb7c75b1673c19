#!/usr/bin/env bash
# Stand-in of framework symbols, not of Android: writes a tiny "android" resource package into $1
# that declares the API 31 symbols which the libraries' res names and Debian's framework-res.apk
# (API 29) lacks, each under its real id in android.R: attr lStar and the 65 system_* colours
# (0x0106001d on, in the order below). aapt links against it as a second -I.
set -euo pipefail
mkdir -p "$1/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$1/AndroidManifest.xml"
{
  echo '<resources>'
  echo '  <attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/>'
  id=$((0x0106001d))
  for palette in neutral1 neutral2 accent1 accent2 accent3; do
    for shade in 0 10 50 100 200 300 400 500 600 700 800 900 1000; do
      printf '  <color name="system_%s_%s">#ff000000</color><public type="color" name="system_%s_%s" id="0x%08x"/>\n' \
        $palette $shade $palette $shade $id
      id=$((id + 1))
    done
  done
  echo '</resources>'
} > "$1/res/values/symbols.xml"
