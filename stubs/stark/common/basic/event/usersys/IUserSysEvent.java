// Stand-in for the billing service's callback types.
package stark.common.basic.event.usersys;

public interface IUserSysEvent {
    interface IPayEventCallback {
        void onPayOk(boolean isForever);
    }
}
