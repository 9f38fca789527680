import static com.soldaria.Watchdog.*;
System.out.println(WatchdogOpen());
System.out.println(WatchdogSetTimeout(30));
System.out.println(WatchdogGetTimeout());
System.out.println(WatchdogKeepAlive());
System.out.println(WatchdogClose());
/exit
