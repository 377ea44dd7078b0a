#!/bin/bash -e
# Beyond Maven: the AARs, aapt2 resources, and Capacitor's sources.
npm ci
mvn -q dependency:copy-dependencies
D=target/dependency C=node_modules/@capacitor/android/capacitor/src/main P=com.getcapacitor.android
aapt2 compile --dir $C/res -o $D/capacitor.zip
for a in $D/*.aar; do
    n=${a%.aar}
    unzip -qo $a -d $n
    unzip -qo $n/classes.jar -d target/classes
    P=$P:$(grep -o 'package="[^"]*' $n/AndroidManifest.xml | cut -c10-)
    [ -d $n/res ] && aapt2 compile --dir $n/res -o $n.zip
done
aapt2 link -o target/app.apk -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml $D/*.zip \
    --java target/gen --extra-packages $P -A src/main/assets -A $C/assets
javac -d target/classes -cp "target/classes:$D/*" $(find $C/java target/gen -name '*.java' ! -path '*/syronex/*')
mvn -ntp test
