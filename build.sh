#!/bin/bash
# Packages the resources with aapt, builds R, and checks R's ids against the ids aapt gives.
set -e
rm -rf target && mkdir -p target/aapt target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -J target/aapt
javac -d target/classes src/main/java/com/calvorix/lightbringer/R.java
javac -d target/aapt target/aapt/R.java
passed=0 failed=0
for c in attr drawable integer string style styleable; do
  for d in classes aapt; do javap -constants -cp target/$d "com.calvorix.lightbringer.R\$$c" | sort > target/$c.$d; done
  if diff target/$c.classes target/$c.aapt; then passed=$((passed+1)); else failed=$((failed+1)); fi
done
echo "$passed passed, $failed failed"
[ $failed = 0 ]
