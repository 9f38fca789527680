package com.soldaria;

/**
 * Watchdog 제어 Java 클래스
 *
 * 이 클래스는 Watchdog 타이머를 제어하기 위해 네이티브 라이브러리와 상호작용합니다.
 *
 * 주요 기능:
 * 1. Watchdog 장치 열기 (WatchdogOpen)
 * 2. Watchdog 장치 닫기 (WatchdogClose)
 * 3. Watchdog 타임아웃 설정 (WatchdogSetTimeout)
 * 4. Watchdog 타임아웃 가져오기 (WatchdogGetTimeout)
 * 5. Watchdog 타이머 리셋 - KeepAlive (WatchdogKeepAlive)
 */
public class Watchdog {

    // 로그 태그
    public static final String TAG = "WATCHDOG";

    // 네이티브 라이브러리 로드 및 초기화
    static {
        // The library must load before nativeInit runs, because native methods bind only after
        // loading. If either step throws, class initialization fails and later uses of Watchdog
        // throw NoClassDefFoundError.
        System.loadLibrary("watchdog_jni");
        nativeInit();
    }

    // 생성자를 private으로 선언하여 외부에서 인스턴스 생성 방지
    private Watchdog() {}

    // 네이티브 메소드 정의
    private static native void nativeInit();
    private static native int nativeWatchdogOpen();
    private static native int nativeWatchdogClose();
    private static native int nativeWatchdogSetTimeout(int timeout);
    private static native int nativeWatchdogGetTimeout();
    private static native int nativeWatchdogKeepAlive();

    /**
     * Watchdog 장치를 엽니다.
     * @return 네이티브 호출 결과 값
     */
    public static int WatchdogOpen() {
        // Results pass through unchanged and no exception signals failure, so callers must check
        // them.
        return nativeWatchdogOpen();
    }

    /**
     * Watchdog 장치를 닫습니다.
     * @return 네이티브 호출 결과 값
     */
    public static int WatchdogClose() {
        return nativeWatchdogClose();
    }

    /**
     * Watchdog 타임아웃을 설정합니다.
     * @param timeout 설정할 타임아웃 값
     * @return 네이티브 호출 결과 값
     */
    public static int WatchdogSetTimeout(int timeout) {
        // The timeout reaches native code with no range or sign check here.
        return nativeWatchdogSetTimeout(timeout);
    }

    /**
     * 현재 설정된 Watchdog 타임아웃을 가져옵니다.
     * @return 네이티브 호출 결과 값
     */
    public static int WatchdogGetTimeout() {
        return nativeWatchdogGetTimeout();
    }

    /**
     * Watchdog 타이머를 리셋합니다 (KeepAlive).
     * 이 함수를 주기적으로 호출하여 시스템 리셋을 방지합니다.
     * @return 네이티브 호출 결과 값
     */
    public static int WatchdogKeepAlive() {
        return nativeWatchdogKeepAlive();
    }
}
