/*
 * Displays a bitmap passed in through the static sBitmap and, once the media permission is
 * granted, saves it to the album as PNG. The caller must assign sBitmap before starting the
 * activity, since initData reads it once into ivImg. Saving runs save2Album in RxUtil's background
 * step and finishes the activity in accept.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.ActivityShotResBinding;

import gzry.qcmy.lasjdxj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class ShotResActivity extends BaseNoModelActivity<ActivityShotResBinding> {

    /**
     * Static hand-off; it keeps the bitmap referenced after this activity finishes, until
     * something reassigns it.
     */
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_shot_res;
    }

    @Override
    public void initView() {
        mDataBinding.ivShotBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.ivImg.setImageBitmap(sBitmap);
    }

    @Override
    public void onClick(View v) {
        // Only back is handled here; ivSave and any other view go to super.onClick.
        if (v.getId() == R.id.ivShotBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            // The dialog and the background save start only inside onGranted, so a denied request
            // starts nothing.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_req_media_per_tip2))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            showDialog(getString(R.string.saving));
                            RxUtil.create(new RxUtil.Callback<File>() {
                                @Override
                                public void doBackground(ObservableEmitter<File> emitter) {
                                    emitter.onNext(ImageUtils.save2Album(sBitmap, Bitmap.CompressFormat.PNG));
                                }

                                @Override
                                public void accept(File savePic) {
                                    dismissDialog();
                                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                                    finish();
                                }
                            });
                        }
                    }).request();
        }
    }
}
