# Unpacks each AAR's classes into target/classes and runs aapt over the app's and the AARs' resources,
# writing R.java for every package and target/resources.apk (run by Maven from the project root).
set -e
cd target
S= P=
for a in aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a classes.jar 'res/*' AndroidManifest.xml -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  # aapt v1 rejects <id name=".."/>: rewrite to <item type="id" .../>
  [ -d $d/res/values ] && sed -i 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g' $d/res/values/*.xml
  [ -d $d/res ] && S="$S -S $d/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk \
  ${P:+--extra-packages ${P#:}}
