#!/usr/bin/env bash
# Run by the pom in generate-sources: AAR classes onto the class path, then Debian's aapt makes R
# (app + every library package) and target/resources.ap_ for Robolectric.
set -euo pipefail
T=target
AARS=$T/aars.txt
STAMP=$T/aar/.stamp
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r

# 1. unzip each AAR (once per change of the list or of this script)
if [ ! -f $STAMP ] || [ $AARS -nt $STAMP ] || [ "$0" -nt $STAMP ] || [ tools/Jetify.java -nt $STAMP ]; then
  rm -rf $T/aar; mkdir -p $T/aar
  IFS=: read -r -a list < $AARS || true
  for aar in "${list[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d $T/aar/$name
    unzip -p $T/aar/$name/classes.jar > $T/cls.bin 2>/dev/null || true
    if grep -aq 'android/support/' $T/cls.bin && ! grep -aq 'androidx/' $T/cls.bin; then   # built on the old support library: jetify
      mkdir -p $T/jetified && java -cp "$(cat $T/jars.txt)" tools/Jetify.java "$aar" $T/jetified/$name.aar
      rm -rf $T/aar/$name && unzip -q -o $T/jetified/$name.aar -d $T/aar/$name
    fi
    [ -f $T/aar/$name/classes.jar ] && unzip -q -o $T/aar/$name/classes.jar -d $T/classes -x 'META-INF/*'
    for j in $T/aar/$name/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
    # aapt2 -> aapt: no -v31+ dirs, <id> tags, format on android: attrs, % dimens, API 31's android:lStar
    find $T/aar/$name/res -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)' -exec rm -rf {} + 2>/dev/null || true
    for f in $T/aar/$name/res/values*/*.xml; do
      [ -f "$f" ] || continue
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
        s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g;
        s#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g;
        s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g;
        s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' "$f"
    done
  done
  # every library id declared up front (aapt fails on forward @id/ references)
  mkdir -p $T/aar/_ids/res/values
  { echo '<resources>'
    cat $T/aar/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print "  <item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
    echo '</resources>'; } > $T/aar/_ids/res/values/ids.xml
  touch $STAMP
fi

# ARouter's route indexes registered as its Gradle plugin would (no dex to scan here)
idx=$( { (cd src/main/java && ls com/alibaba/android/arouter/routes/ARouter\$\${Root,Providers,Interceptors}\$\$*.java 2>/dev/null)
  unzip -Z1 $T/aar/arouter-api-*/classes.jar 2>/dev/null | grep -E 'routes/ARouter\$\$(Root|Providers|Interceptors)\$\$[^$]*\.class$'; } | sed 's#/#.#g; s#\.\(java\|class\)$##')
LC=$T/classes/com/alibaba/android/arouter/core/LogisticsCenter.class
if [ -n "$idx" ] && [ -f $LC ]; then
  unzip -o -q $T/aar/arouter-api-*/classes.jar com/alibaba/android/arouter/core/LogisticsCenter.class -d $T/classes
  java -cp "$(cat $T/jars.txt)" tools/ARouterRegister.java $LC $idx
fi

# 2. aapt (once per change of the AARs, manifest, res, assets or this script)
OUT=$T/resources.ap_
if [ -f $OUT ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $STAMP "$0" -newer $OUT 2>/dev/null | head -1)" ]; then
  echo "android-res: resources up to date"; exit 0
fi
args=(-S src/main/res)
pkgs=()
IFS=: read -r -a list < $AARS || true
for aar in "${list[@]}"; do
  name=$(basename "$aar" .aar)
  [ -d $T/aar/$name/res ] && args+=(-S $T/aar/$name/res)
  if [ -s $T/aar/$name/R.txt ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$name/AndroidManifest.xml | head -1)
    [ -f src/main/java/${pkg//.//}/R.java ] || pkgs+=("$pkg")   # the tree's own copy of a library R stands
  fi
done
args+=(-S $T/aar/_ids/res)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${args[@]}" "${assets[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $OUT
echo "android-res: R and $OUT made"
