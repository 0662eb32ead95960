package androidx.camera.core.impl;

import flc.ast.activity.CutoutTemplateActivity;

import stark.common.basic.event.usersys.IUserSysEvent;

/**
 * The cutout screen's pay-event callback: once saving is allowed, it saves.
 */
public class c_2 implements IUserSysEvent.IPayEventCallback {
    private final CutoutTemplateActivity activity;

    public c_2(CutoutTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayOk(boolean isForever) {
        CutoutTemplateActivity.d(activity, isForever);
    }
}
