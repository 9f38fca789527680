/* /dev/watchdog 장치의 대체물: LD_PRELOAD 로 open, close, ioctl 에 응답합니다.
 * 아무것도 리셋하지 않습니다. */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <errno.h>
#include <stdarg.h>
#include <string.h>
#include <linux/watchdog.h>

// 장치로 열린 디스크립터와 타임아웃
static int dev = -1, timeout = 60;

int open(const char *path, int flags, ...) {
    int (*real)(const char *, int, ...) = dlsym(RTLD_NEXT, "open");
    va_list ap;
    va_start(ap, flags);
    int mode = va_arg(ap, int);
    va_end(ap);
    if (strcmp(path, "/dev/watchdog"))
        return real(path, flags, mode);
    return dev = real("/dev/null", flags);
}

int close(int fd) {
    int (*real)(int) = dlsym(RTLD_NEXT, "close");
    if (fd == dev)
        dev = -1;
    return real(fd);
}

int ioctl(int fd, unsigned long request, ...) {
    int (*real)(int, unsigned long, ...) = dlsym(RTLD_NEXT, "ioctl");
    va_list ap;
    va_start(ap, request);
    int *arg = va_arg(ap, int *);
    va_end(ap);
    if (dev < 0 || fd != dev)
        return real(fd, request, arg);
    if (request == WDIOC_SETTIMEOUT && *arg >= 1)
        timeout = *arg;
    else if (request == WDIOC_GETTIMEOUT)
        *arg = timeout;
    else if (request != WDIOC_KEEPALIVE) {
        errno = EINVAL;
        return -1;
    }
    return 0;
}
