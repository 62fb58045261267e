# Builds the app, links its resources under R.java's ids, tests it.
set -e
mvn -q test-compile
awk '/static final class/{t=$5}/public static int/{printf "com.ralnerex.science9658:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science9658/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
