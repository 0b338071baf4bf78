#!/bin/sh
# Called by Maven (exec-maven-plugin, phase generate-sources): sh android-prep.sh <basedir>
# Needs: unzip, aapt + android-framework-res (Debian packages).
# 1. unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test} and
#    extracts their classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes
# 2. runs aapt (v1) over the app's res + every AAR's res: writes R.java for the app and for
#    every library package (--extra-packages) and target/app-res.apk (arsc + xml + assets)
set -eu
cd "$1"
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# target/aars is refilled by maven-dependency-plugin on every build; drop it afterwards so an
# AAR of a no-longer-used version never lingers there (it would be fed to aapt twice)
trap 'rm -rf $T/aars' EXIT
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
RES=""
PKGS=""
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d $out; fi
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ]; then
      # AAR res are written for aapt2; rewrite what aapt v1 rejects:
      #  <id name="x"/>                        -> <item type="id" name="x"/>
      #  <attr format=".." name="android:x"/>  -> <attr name="android:x"/>  (in declare-styleable)
      #  "@id/x" forward references in layouts -> "@+id/x"
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
        -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      RES="$RES -S $d/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # library code references <its package>.R; the app's sources hold that R of this one package
    if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.lifecycle.viewmodel.savedstate ]; then
      PKGS="$PKGS:$pkg"
    fi
  done
done
# the app's modules, each with code that references its own <module>.R
for m in module_home module_haq_ge_xing module_haq_tx_list module_hp_bqb_diy module_hp_pyq_wen_an \
    module_hp_tou_xiang_main module_hp_tou_xiang_sc module_setting module_user; do
  PKGS="$PKGS:com.example.$m"
done
ASSETS=""
if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$FW" -J $T/generated-sources/r --extra-packages "${PKGS#:}" -F $T/app-res.apk
