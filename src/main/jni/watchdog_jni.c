/* Watchdog.java 의 네이티브 메소드: /dev/watchdog 제어 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <unistd.h>
#include <sys/ioctl.h>
#include <linux/watchdog.h>

// 장치 디스크립터, 닫혀 있으면 -1
static int fd = -1;

// 성공하면 0, 실패하면 -errno
static jint result(int r) {
    return r < 0 ? -errno : 0;
}

JNIEXPORT void JNICALL Java_com_soldaria_Watchdog_nativeInit(JNIEnv *env, jclass cls) {
    fd = -1;
}

JNIEXPORT jint JNICALL Java_com_soldaria_Watchdog_nativeWatchdogOpen(JNIEnv *env, jclass cls) {
    fd = open("/dev/watchdog", O_WRONLY);
    return result(fd);
}

JNIEXPORT jint JNICALL Java_com_soldaria_Watchdog_nativeWatchdogClose(JNIEnv *env, jclass cls) {
    // magic close 'V' 로 타이머를 멈춥니다
    if (write(fd, "V", 1) < 0)
        return -errno;
    int r = close(fd);
    fd = -1;
    return result(r);
}

JNIEXPORT jint JNICALL Java_com_soldaria_Watchdog_nativeWatchdogSetTimeout(JNIEnv *env, jclass cls, jint timeout) {
    return result(ioctl(fd, WDIOC_SETTIMEOUT, &timeout));
}

JNIEXPORT jint JNICALL Java_com_soldaria_Watchdog_nativeWatchdogGetTimeout(JNIEnv *env, jclass cls) {
    int t;
    return ioctl(fd, WDIOC_GETTIMEOUT, &t) < 0 ? -errno : t;
}

JNIEXPORT jint JNICALL Java_com_soldaria_Watchdog_nativeWatchdogKeepAlive(JNIEnv *env, jclass cls) {
    return result(ioctl(fd, WDIOC_KEEPALIVE, 0));
}
