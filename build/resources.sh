#!/usr/bin/env bash
# Brings the Android libraries into the Maven build: unpacks every AAR that Maven copied to
# target/aar, puts its classes.jar and libs/*.jar on the class path (target/classes, or
# target/test-classes for the test-only ones), runs Debian's aapt over src/main/res and every
# AAR's res to make the final R classes and the resource package that Robolectric loads, and
# compiles the native stand-in library of stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/native $T/aar-x
res=() pkgs=()
for scope in main test; do
    for aar in $T/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$T/aar-x/$name
        out=$T/classes; [ $scope = test ] && out=$T/test-classes
        if [ ! -d "$dir" ]; then
            unzip -q -o "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -e "$jar" ] && unzip -q -o "$jar" -d $out
            done
        fi
        [ $scope = main ] || continue
        # aapt2 accepts what aapt does not: the <id name="x"/> short form, a format on a
        # framework attribute in a styleable, and an @id/ used before its @+id/
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's|<id name=|<item type="id" name=|g' \
                -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
            find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
        fi
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res+=(-S "$dir/res")
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
            # CardView reads the tree's own androidx/cardview/R.java
            [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
        fi
    done
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=src/main/assets; [ -d $assets ] || { assets=$T/assets; mkdir -p $assets; }
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $assets \
    -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
# Robolectric loads this resource package in its default (binary) resource mode
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$assets
android_custom_package=com.example.zqyears_java
PROPS
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for c in stubs/native/*.c; do
    gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o $T/native/lib$(basename "$c" .c).so "$c"
done
# The stand-in servers (stubs/java/standin): one self-signed certificate for every host they answer
# for, a trust store holding it, and a JVM hosts file that points those names at this machine
# (STANDIN_ADDRESS picks another loopback address, so that two checkouts can test side by side)
ADDRESS=${STANDIN_ADDRESS:-127.0.0.1}
STUB_HOSTS="api.app-service.example visual.volcengineapi.com cv-api.bytedance.com api.mch.weixin.qq.com api.weixin.qq.com oss.app-service.example"
mkdir -p $T/stub
if [ "$(cat $T/stub/hosts 2>/dev/null)" != "$ADDRESS $STUB_HOSTS" ] || [ ! -f $T/stub/trust.p12 ]; then
    rm -f $T/stub/server.p12 $T/stub/trust.p12
    san=$(printf 'dns:%s,' $STUB_HOSTS)
    keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in \
        -ext "SAN=${san%,}" -storetype PKCS12 -keystore $T/stub/server.p12 -storepass changeit \
        -keypass changeit >/dev/null 2>&1
    keytool -exportcert -alias standin -keystore $T/stub/server.p12 -storepass changeit \
        -file $T/stub/server.cer >/dev/null 2>&1
    keytool -importcert -noprompt -alias standin -file $T/stub/server.cer -storetype PKCS12 \
        -keystore $T/stub/trust.p12 -storepass changeit >/dev/null 2>&1
    echo "$ADDRESS $STUB_HOSTS" > $T/stub/hosts
fi
