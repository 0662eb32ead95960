/*
 * Applies an expression change to a still image through the vision AI emotionEdit call, lets the
 * user compare the result with the original, and saves it. sBitmap is the source and is never
 * replaced. mSpecialEffectBmp holds the latest result, and hasOpenSpecialEffect says whether that
 * result is on screen. List item 0 restores the original; any other item triggers a pay event. The
 * request itself is made by openEffectAt, reached from outside through d, with emotion type
 * position minus one. Saving writes mSpecialEffectBmp as a JPEG and does nothing unless an effect
 * is shown.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.EmoAdapter;
import flc.ast.bean.EmoBean;
import flc.ast.databinding.ActivityChangeEmoBinding;

import gzry.qcmy.lasjdxj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 表情变化
 */
public class EmoChangeActivity extends BaseAc<ActivityChangeEmoBinding> {

    /**
     * Original image; it is shown again while the compare button is pressed and when item 0 is
     * chosen.
     */
    public static Bitmap sBitmap;
    private EmoAdapter mEmoAdapter;

    /**
     * 当前是否打开特效
     */
    private boolean hasOpenSpecialEffect = false;

    /**
     * Index of the highlighted list item; it starts at 0 to match the item that getDefData
     * preselects.
     */
    private int tmpPos = 0;

    /**
     * Last bitmap returned by emotionEdit. It is kept after closeSpecialEffect, so
     * hasOpenSpecialEffect decides whether it may be shown or saved.
     */
    private Bitmap mSpecialEffectBmp;

    @Override
    public int onCreate() {
        return R.layout.activity_change_emo;
    }

    @Override
    public void initData() {
        mDataBinding.ivImg.setImageBitmap(sBitmap);
        // getDefData fills mEmoAdapter, so initView must have run first.
        getDefData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvEmo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mEmoAdapter = new EmoAdapter();
        mDataBinding.rvEmo.setAdapter(mEmoAdapter);
        mEmoAdapter.setOnItemClickListener(this);

        mDataBinding.ivCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // With no open effect there is nothing to compare, but the event is still
                // consumed.
                if (!hasOpenSpecialEffect) {
                    return true;
                }

                // Pressing shows the original and releasing restores the effect; returning true
                // from the down event is what lets Android deliver the matching up event to this
                // listener.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        mDataBinding.ivImg.setImageBitmap(mSpecialEffectBmp);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.ivImg.setImageBitmap(sBitmap);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    private void getDefData() {
        // names drives the loop, so the emo_name array must have at most five entries; item 0
        // pairs with icon_ys and is the entry that turns effects off.
        String[] names = getResources().getStringArray(R.array.emo_name);
        int[] pics = new int[]{
                R.drawable.icon_ys,
                R.drawable.bq_lyx,
                R.drawable.bq_ddz,
                R.drawable.bq_bgx,
                R.drawable.bq_bzx
        };
        List<EmoBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            EmoBean emoBean = new EmoBean(pics[i], names[i]);
            list.add(emoBean);
        }
        list.get(0).setSelected(true);
        mEmoAdapter.setList(list);
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            handleClickDownload();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        EmoBean emoBean = mEmoAdapter.getItem(position);
        // The highlight moves at once, before any effect result arrives; the old item is found
        // through tmpPos before tmpPos is overwritten.
        mEmoAdapter.getItem(tmpPos).setSelected(false);
        emoBean.setSelected(true);
        mEmoAdapter.notifyDataSetChanged();
        tmpPos = position;
        handleItemClickForEmotionEdit(position);
    }

    private void handleItemClickForEmotionEdit(int position) {
        // Position 0 closes the effect without a pay event. Other positions use the key
        // PAY_TAG_EMO_SWITCH with a free count of 1 and hand the position to the q_2 built here.
        if (position == 0) {
            closeSpecialEffect();
        } else {
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "PAY_TAG_EMO_SWITCH", 1, new q_2(this, position));
        }
    }

    /**
     * Entry point used by the pay-event callback once the effect is allowed.
     */
    public static void d(EmoChangeActivity emoChangeActivity, int position, boolean b) {
        // Forwards to openEffectAt so code outside the class can start the effect for a given list
        // position.
        emoChangeActivity.openEffectAt(position, b);
    }

    private void openEffectAt(int position, boolean b) {
        // List positions are shifted by one because item 0 is the no-effect entry; for example,
        // tapping position 3 requests EmotionEditType.get(2).
        openSpecialEffect(position - 1);
    }

    private void closeSpecialEffect() {
        // Only the flag is cleared; mSpecialEffectBmp stays, so a later compare or save is blocked
        // by the flag rather than by a null bitmap.
        if (null != sBitmap) {
            mDataBinding.ivImg.setImageBitmap(sBitmap);
        }
        hasOpenSpecialEffect = false;
    }

    /**
     * 打开特效
     */
    private void openSpecialEffect(int emoType) {
        u6.a resultListener = new u6.a() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // The dialog is dismissed and msg is shown on every result, but only non-null data
                // replaces the image and opens the effect, so a failed request leaves the previous
                // view and flag as they were.
                Bitmap resultBmp = (Bitmap) data;
                dismissDialog();
                ToastUtils.showShort(msg);
                if (null != resultBmp) {
                    mSpecialEffectBmp = resultBmp;
                    mDataBinding.ivImg.setImageBitmap(resultBmp);
                    hasOpenSpecialEffect = true;
                }
            }
        };

        // The dialog opened here is closed in the result listener.
        showDialog(getString(R.string.loading));
        ApiManager.visionAiApi().emotionEdit(this, sBitmap, EmotionEditType.get(emoType), resultListener);
    }

    private void handleClickDownload() {
        // Without a shown effect, the method returns silently with no dialog or toast.
        if (!hasOpenSpecialEffect || mSpecialEffectBmp == null) {
            return;
        }

        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Saves the effect bitmap itself as a JPEG, not a render of the view.
                emitter.onNext(ImageUtils.save2Album(mSpecialEffectBmp, Bitmap.CompressFormat.JPEG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // A null file selects the failure text, and both screens close either way.
                ToastUtils.showShort(getText(null == file ? R.string.save_failure : R.string.save_sys_gallery_tip));
                ActivityUtils.finishActivity(SelectPicActivity.class);
                finish();
            }
        });
    }
}
