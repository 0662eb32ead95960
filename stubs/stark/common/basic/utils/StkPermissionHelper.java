// Stand-in for stark's permission helper: maps its media permission to Android's for the SDK level and
// hands the request on to utilcodex's PermissionUtils, which shows the description before it asks.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String... permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String permission) {
        if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) return new StkPermissionHelper(permission);
        return Build.VERSION.SDK_INT >= 33
                ? new StkPermissionHelper(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                : new StkPermissionHelper(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions)
                .explain((activity, denied, shouldRequest) -> {
                    ToastUtils.showShort(mDesc);
                    shouldRequest.start(true);
                })
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (isAllGranted) mCallback.onGranted();
                })
                .request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
