// Stand-in for stark's FastClickUtil: a click within 500 ms of the one before is fast.
package stark.common.basic.utils;

public class FastClickUtil {
    private static long sLastClick;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - sLastClick < 500;
        sLastClick = now;
        return fast;
    }
}
