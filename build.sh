set -e
mvn -q dependency:copy-dependencies
t=target
mkdir -p $t/gen
for a in $t/dependency/*.aar; do
    unzip -qo $a classes.jar -d $t/aar
    unzip -qo $t/aar/classes.jar -d $t/classes
done
for a in jiaozivideoplayer glide; do unzip -qo $t/dependency/$a-*.aar 'res/*' -d $t/$a; done
aapt package -f -m -J $t/gen -M src/main/AndroidManifest.xml -S src/main/res -S $t/jiaozivideoplayer/res -S $t/glide/res \
    --auto-add-overlay --extra-packages cn.jzvd:com.bumptech.glide -I /usr/share/android-framework-res/framework-res.apk -F $t/app.apk
cp=$t/classes:src/test/resources:$(ls $t/dependency/*.jar | tr '\n' :)
javac -d $t/classes -cp $cp $(find src $t/gen -name '*.java')
java -Xverify:none -Drobolectric.usePreinstrumentedJars=false -cp $cp org.junit.runner.JUnitCore \
    com.galbebex.cuentosinfantiles.activities.JzPlayerActivityTest
