package androidx.camera.camera2.internal;

import flc.ast.activity.EmoChangeActivity;

import stark.common.basic.event.usersys.IUserSysEvent;

/**
 * The emotion screen's pay-event callback: once the effect is allowed, it opens the item's effect.
 */
public class q_2 implements IUserSysEvent.IPayEventCallback {
    private final EmoChangeActivity activity;
    private final int position;

    public q_2(EmoChangeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPayOk(boolean isForever) {
        EmoChangeActivity.d(activity, position, isForever);
    }
}
