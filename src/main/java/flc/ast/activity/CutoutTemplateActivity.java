/*
 * Shows a cutout bitmap over a chosen picture and saves the combined image to the gallery. The
 * static fields sType, sBitmap and tmpPos are read when the screen is built. When sType is 0 the
 * screen uses the template list and CutoutTemplateAdapter; any other value uses the background
 * list and FilterAdapter. initView must run before initData, because getDefData fills the adapter
 * that initView creates. Tapping a list item moves the selection and swaps the picture behind the
 * cutout. Saving renders flContainer to a PNG, then closes both this screen and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CutoutTemplateAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.CutoutTemplateBean;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityCutoutTemplateBinding;

import gzry.qcmy.lasjdxj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 抠图后的背景
 */
public class CutoutTemplateActivity extends BaseAc<ActivityCutoutTemplateBinding> {

    private CutoutTemplateAdapter mCutoutTemplateAdapter;
    private FilterAdapter mFilterAdapter;
    /**
     * 0 selects template mode and any other value selects background mode; initView also uses it
     * to pick the title.
     */
    public static int sType;
    /**
     * Cutout image placed in the cutout view; it is read here but never assigned.
     */
    public static Bitmap sBitmap;
    /**
     * Static, so the last chosen index outlives this activity and is preselected on the next
     * launch; it must be a valid index for the list of the current sType (8 templates or 9
     * backgrounds).
     */
    public static int tmpPos;

    /**
     * Entry point used by the pay-event callback once saving is allowed.
     */
    public static void d(CutoutTemplateActivity activity, boolean z) {
        // Forwards to the private saveImage so code outside the class can start a save; z is
        // passed on as isDownUnlock.
        activity.saveImage(z);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cutout_template;
    }

    @Override
    public void initData() {
        getDefData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.flAd);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvTitle.setText(getText(sType == 0 ? R.string.cutout_template : R.string.cutout_bg));
        mDataBinding.cutoutView.getTfImgView().setImageBitmap(sBitmap);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (sType == 0) {
            mCutoutTemplateAdapter = new CutoutTemplateAdapter();
            mDataBinding.rvList.setAdapter(mCutoutTemplateAdapter);
            mCutoutTemplateAdapter.setOnItemClickListener(this);
        } else {
            mFilterAdapter = new FilterAdapter();
            mDataBinding.rvList.setAdapter(mFilterAdapter);
            mFilterAdapter.setOnItemClickListener(this);
        }
    }

    private void getDefData() {
        if (sType == 0) {
            // The names array drives the loop, so it must have no more entries than pics; each
            // bean pairs pics[i] with names[i] by position.
            String[] names = getResources().getStringArray(R.array.cutout_template_name);
            int[] pics = new int[]{
                    R.drawable.mb_fw,
                    R.drawable.mb_sr,
                    R.drawable.mb_fg,
                    R.drawable.mb_tm,
                    R.drawable.mb_ka,
                    R.drawable.mb_sg,
                    R.drawable.mb_fs,
                    R.drawable.mb_xg
            };
            List<CutoutTemplateBean> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                CutoutTemplateBean cutoutTemplateBean = new CutoutTemplateBean(pics[i], names[i]);
                list.add(cutoutTemplateBean);
            }
            // Restores the last choice. For example, tmpPos 6 flags the seventh template and,
            // being 5 or more, sets it as the flContainer background; unlike a tap, nothing is
            // cleared here.
            list.get(tmpPos).setSelected(true);
            if (tmpPos < 5) {
                mDataBinding.cutoutView.getModelImgView().setImageResource(list.get(tmpPos).getPic());
            } else {
                mDataBinding.flContainer.setBackgroundResource(list.get(tmpPos).getPic());
            }
            mCutoutTemplateAdapter.setList(list);
        } else {
            String[] names = getResources().getStringArray(R.array.cutout_bg_name);
            int[] pics = new int[]{
                    R.drawable.a,
                    R.drawable.b,
                    R.drawable.c,
                    R.drawable.hbj_cs,
                    R.drawable.hbj_hb2,
                    R.drawable.hbj_sl2,
                    R.drawable.hbj_hb,
                    R.drawable.hbj_sl,
                    R.drawable.hbj_hm
            };
            // Background mode uses the same positional pairing with nine pictures, and every item
            // goes to the flContainer background.
            List<FilterBean> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                FilterBean filterBean = new FilterBean(names[i], pics[i]);
                list.add(filterBean);
            }
            list.get(tmpPos).setSelected(true);
            mDataBinding.flContainer.setBackgroundResource(list.get(tmpPos).getPic());
            mFilterAdapter.setList(list);
        }
        // Brings the restored item into view in the horizontal list.
        mDataBinding.rvList.scrollToPosition(tmpPos);
    }

    @Override
    public void onClick(View view) {
        // Clicks that FastClickUtil reports as too fast are dropped; back is handled here and
        // every other id goes to BaseAc.onClick.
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
        // Save does not write directly: it calls payEventWithFreeNumOfTimes with the key
        // download_photo, a count of 3 and a c_2 built from this activity, while the actual write
        // lives in saveImage, reachable from outside through d.
        if (id == R.id.ivSave) {
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "download_photo", 3, new c_2(this));
        }
    }

    private void saveImage(boolean isDownUnlock) {
        // The dialog stays up until accept runs with the result.
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Rendering flContainer captures everything drawn inside it, so the PNG holds the
                // cutout together with the chosen model image or background.
                Bitmap viewBmp = ImageUtils.view2Bitmap(mDataBinding.flContainer);
                emitter.onNext(ImageUtils.save2Album(viewBmp, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // SelectPicActivity is finished too, so back navigation after a save does not land
                // on the picker.
                ActivityUtils.finishActivity(SelectPicActivity.class);
                finish();
                ToastUtils.showShort(R.string.save_sys_gallery_tip);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        if (sType == 0) {
            CutoutTemplateBean temp = mCutoutTemplateAdapter.getItem(position);
            // The old item is unflagged through tmpPos before tmpPos is overwritten. For example,
            // with tmpPos 2 and a tap on 6, item 2 is cleared, item 6 is set and tmpPos becomes 6.
            mCutoutTemplateAdapter.getItem(tmpPos).setSelected(false);
            temp.setSelected(true);
            tmpPos = position;
            // notifyDataSetChanged redraws every row, so both the old and the new selection
            // update.
            mCutoutTemplateAdapter.notifyDataSetChanged();

            // The first five templates (indices 0–4) go on the model image, and the background is
            // cleared. From index 5 on, the picture becomes the background of mDataBinding.flContainer and
            // the model image is cleared. Reordering pics moves items across this split.
            if (position < 5) {
                mDataBinding.cutoutView.getModelImgView().setImageResource(temp.getPic());
                mDataBinding.flContainer.setBackgroundResource(0);
            } else {
                mDataBinding.cutoutView.getModelImgView().setImageResource(0);
                mDataBinding.flContainer.setBackgroundResource(temp.getPic());
            }
        } else {
            FilterBean temp = mFilterAdapter.getItem(position);
            mFilterAdapter.getItem(tmpPos).setSelected(false);
            temp.setSelected(true);
            tmpPos = position;
            mFilterAdapter.notifyDataSetChanged();
            // Background mode has no split: every item, index 0 included, replaces the flContainer
            // background.
            mDataBinding.flContainer.setBackgroundResource(temp.getPic());
        }
    }

}
