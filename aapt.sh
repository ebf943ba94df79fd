# Unpacks each AAR in target/aar, puts its classes in target/classes, and has aapt make
# R (target/generated-sources/r) and the resource package (target/resources.ap_).
set -e
mkdir -p target/classes target/generated-sources/r
res=
packages=
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p $dir
    (cd $dir && jar xf ../$(basename $aar))
    [ -f $dir/classes.jar ] && (cd target/classes && jar xf ../../$dir/classes.jar)
    if [ -d $dir/res ]; then
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages ${packages#:} -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
