/*
 * Shows the picture at sPicPath under a sticker layer, lists ten drawable stickers in a horizontal
 * strip, and saves the composed result to the album. initView wires the clicks and the adapter,
 * then initData fills the sticker list and loads the picture with Glide, so sPicPath must be set
 * before this activity starts. Tapping a sticker decodes its drawable and passes it to
 * stickerView; tapping save renders flContainer to a bitmap off the main thread and writes it as
 * PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityPhotoStickerBinding;

import gzry.qcmy.lasjdxj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoStickerActivity extends BaseAc<ActivityPhotoStickerBinding> {

    /**
     * Static hand-off from the launching screen, read once in initData, so assigning it later does
     * not reload the image.
     */
    public static String sPicPath;
    private StickerAdapter mStickerAdapter;
    /**
     * Drawable resource ids, filled in getStickerData and given to the adapter as its list.
     */
    private List<Integer> mStickerBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_sticker;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.flAd1);
        getStartEvent1(mDataBinding.flAd2);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mStickerBeans = new ArrayList<>();
        mStickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStickerData();
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImg);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any id is checked, so back and every other click
        // share this debounce.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            // Cleared before view2Bitmap renders flContainer, so the snapshot is taken with the
            // flag off; nothing here sets it back.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The bitmap is rendered in doBackground and delivered to accept, where a null
                    // result takes the failure branch.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flContainer));
                }

                @Override
                public void accept(Bitmap p) {
                    if (p != null) {
                        ImageUtils.save2Album(p, Bitmap.CompressFormat.PNG);
                        ToastUtils.showShort(R.string.save_sys_gallery_tip);
                        dismissDialog();
                        // Also closes the picture picker activity, not just this screen.
                        ActivityUtils.finishActivity(SelectPicActivity.class);
                        finish();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_failure);
                    }
                }
            });
        }
    }

    private void getStickerData() {
        mStickerBeans.add(R.drawable.tz_dw1);
        mStickerBeans.add(R.drawable.tz_dw2);
        mStickerBeans.add(R.drawable.tz_dw3);
        mStickerBeans.add(R.drawable.tz_dw4);
        mStickerBeans.add(R.drawable.tz_dw5);
        mStickerBeans.add(R.drawable.tz_dw6);
        mStickerBeans.add(R.drawable.tz_dw7);
        mStickerBeans.add(R.drawable.tz_qc);
        mStickerBeans.add(R.drawable.tz_ch);
        mStickerBeans.add(R.drawable.tz_cm);
        // The order of the ids above decides which stickers land in the free half checked in
        // onItemClickCallback.
        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The second half of the stickers is only available after payment
        if (position < adapter.getItemCount() / 2) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position));
            mDataBinding.stickerView.a(bitmap);
        } else {
            UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                @Override
                public void onPayOk(boolean isForever) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position));
                    mDataBinding.stickerView.a(bitmap);
                }
            });
        }
    }
}
