#!/bin/sh
# Unpacks each AAR that Maven copied into target/aar, puts its classes into target/classes, then links
# the app's resources with theirs through Debian's aapt into target/app.ap_ and compiles the R classes
# (chemistry.dictionary.word.R, chemistry.dictionary.R and one for each library, all with the same ids).
set -e
cd target
res=
pkgs=chemistry.dictionary
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'; fi
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
rm -rf r
mkdir -p r classes
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -J r \
  --extra-packages "$pkgs"
javac -nowarn -d classes $(find r -name R.java)
