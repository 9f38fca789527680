/*
 * Checks the static Watchdog calls, which return 0 on success and negative codes on rejection;
 * each test opens the watchdog first and closes it last.
 */
package com.soldaria;

import static com.soldaria.Watchdog.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WatchdogTest {

    @Test
    public void opensKeepsAliveAndCloses() {
        assertEquals(0, WatchdogOpen());
        assertEquals(0, WatchdogKeepAlive());
        assertEquals(0, WatchdogClose());
        // Once closed, keep-alive returns -9, so these calls need an open watchdog.
        assertEquals(-9, WatchdogKeepAlive());
    }

    @Test
    public void setsTimeoutAndReadsItBack() {
        assertEquals(0, WatchdogOpen());
        assertEquals(0, WatchdogSetTimeout(30));
        // The getter returns the last accepted timeout.
        assertEquals(30, WatchdogGetTimeout());
        // 거부된 값은 이전 값을 바꾸지 않습니다
        assertEquals(-22, WatchdogSetTimeout(0));
        assertEquals(30, WatchdogGetTimeout());
        assertEquals(0, WatchdogClose());
    }
}
