#!/usr/bin/env bash
# Quick compile check without Maven, safe to run beside other checks: makes R with aapt and
# compiles the build's Kotlin and Java sources into a private folder, printing the errors.
# Needs one `mvn compile` run first (it writes target/classpath.txt and target/aapt-cmd.txt).
# Usage: build/check.sh [--no-java]
set -u
cd "$(dirname "$0")/.."
out=$(mktemp -d /tmp/check.XXXXXX)
trap 'rm -rf "$out"' EXIT
M=~/.m2/repository
K=2.2.21
python3 - "$out" <<'PY'
import os, sys, subprocess
sys.path.insert(0, 'build')
import prepare
out = sys.argv[1]
prepare.T_SRC = os.path.join(out, 'src')
cmd = open('target/aapt-cmd.txt').read().split('\n')
cmd[cmd.index('-J') + 1] = os.path.join(out, 'r')
cmd[cmd.index('-F') + 1] = os.path.join(out, 'res.ap_')
os.makedirs(os.path.join(out, 'r'))
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    print(r.stdout + r.stderr); sys.exit(1)
prepare.put_back_lstar(os.path.join(out, 'r'))
prepare.copy_sources(os.path.join(out, 'src'))
PY
[ $? -eq 0 ] || exit 1
CP="target/classes:$(cat target/classpath.txt):$M/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar"
KC="$M/org/jetbrains/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M/org/jetbrains/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M/org/jetbrains/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$M/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/org/jetbrains/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/org/jetbrains/annotations/13.0/annotations-13.0.jar"
SRC="$out/src $out/r stubs/android"
[ -d stubs/android ] || SRC="$out/src $out/r"
java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:warn \
  -Xplugin=$M/org/jetbrains/kotlin/kotlin-parcelize-compiler/$K/kotlin-parcelize-compiler-$K.jar \
  -cp "$CP" -d "$out/kt" $SRC 2>&1 | sed "s#$out/src/#src/main/java/#g" | grep -v "^warning:"
kst=${PIPESTATUS[0]}
[ "${1:-}" = "--no-java" ] && exit $kst
find $SRC -name '*.java' > "$out/java.txt"
javac -nowarn -Xlint:none -proc:none --release 17 -encoding UTF-8 -cp "$out/kt:$CP" -d "$out/jc" @"$out/java.txt" 2>&1 | sed "s#$out/src/#src/main/java/#g" | grep -v "^Note:"
exit $(( kst || ${PIPESTATUS[0]} ))
