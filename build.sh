set -e
mvn -q dependency:copy-dependencies
t=target
mkdir -p $t/gen
for a in $t/dependency/*.aar; do
    unzip -qo $a -d $t/aar
    unzip -qo $t/aar/classes.jar -d $t/classes
done
aapt package -f -m -J $t/gen -M src/main/AndroidManifest.xml -S src/main/res -S $t/aar/res --auto-add-overlay \
    --extra-packages cn.jzvd -I /usr/share/android-framework-res/framework-res.apk -F $t/app.apk
cp=$t/classes:src/test/resources:$(ls $t/dependency/*.jar | tr '\n' :)
javac -d $t/classes -cp $cp $(find src stubs $t/gen -name '*.java')
java -Xverify:none -Drobolectric.usePreinstrumentedJars=false -cp $cp org.junit.runner.JUnitCore \
    com.galbebex.cuentosinfantiles.activities.JzPlayerActivityTest
