# Run by Maven: unpacks the AARs fetched into target/aar, their classes into target/classes, and
# compiles the app's resources with theirs into R classes and target/resources.ap_.
set -e
cd target/aar
mkdir -p ../classes ../gen
for a in *.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d ../classes
  # This aapt can't read <id> tags; the AARs that have them need no R here.
  if [ -d $d/res ] && ! grep -rq '<id ' $d/res; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../../src/main/res $res \
  --extra-packages ${pkgs#:} -J ../gen -F ../resources.ap_
