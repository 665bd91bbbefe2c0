# Unpacks the aar dependencies into target/classes and makes R and target/resources.ap_ (with src/main/assets) with aapt.
set -e
mkdir -p target/generated-sources/r target/classes
res="-S src/main/res"; pkgs="com.cylenex.yasinframe:jiguang.chat:com.lzy.ninegrid"
for a in target/aar/*.aar; do
  d="${a%.aar}"; mkdir -p "$d" && (cd "$d" && unzip -qo "../$(basename "$a")")
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*' || [ $? = 11 ])
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd target/classes && unzip -qo "../../$j" -x 'META-INF/*' || [ $? = 11 ]); done
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml $res -A src/main/assets \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
