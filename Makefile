# 네이티브 라이브러리 빌드와 테스트
JAVA_HOME ?= $(shell dirname $$(dirname $$(readlink -f $$(which javac))))

target/libwatchdog_jni.so: src/main/jni/watchdog_jni.c
target/libwatchdog_device.so: stubs/watchdog_device.c
target/%.so:
	mkdir -p target
	gcc -shared -fPIC -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -o $@ $^

test: target/libwatchdog_jni.so target/libwatchdog_device.so
	LD_PRELOAD=$(CURDIR)/target/libwatchdog_device.so LD_LIBRARY_PATH=$(CURDIR)/target mvn -B test
