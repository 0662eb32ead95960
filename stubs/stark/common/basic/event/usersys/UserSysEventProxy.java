// Stand-in for the billing service: free uses are counted per tag and kept on the device; past them,
// and for payEvent, it answers unpaid, calling nothing back. Only a test's own setPaid marks it paid.
package stark.common.basic.event.usersys;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private boolean mPaid;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void setPaid(boolean paid) {
        mPaid = paid;
    }

    public void payEvent(Context context, IUserSysEvent.IPayEventCallback callback) {
        if (mPaid) callback.onPayOk(true);
    }

    public void payEventWithFreeNumOfTimes(Context context, String tag, int freeNum, IUserSysEvent.IPayEventCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("user_sys_event", Context.MODE_PRIVATE);
        int used = prefs.getInt(tag, 0);
        if (!mPaid && used < freeNum) {
            prefs.edit().putInt(tag, used + 1).apply();
            callback.onPayOk(false);
        } else {
            payEvent(context, callback);
        }
    }
}
