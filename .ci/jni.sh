#!/usr/bin/env bash
# Builds the stand-in for the app's native signing library (stubs/jni) into target/jni, where the
# tests' java.library.path finds it.
set -euo pipefail
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p target/jni
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/jni/getParams-jni.c -o target/jni/libgetParams-jni.so
