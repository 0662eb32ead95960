/*
 * Shows the picture at picFramePath inside a frame whose background color the user picks from a
 * horizontal list, then saves the framed result to the gallery. initView resets mColorBeans and
 * tmpPos and starts an asynchronous Glide load. initData then fills the color list, so initView
 * must run first. Tapping a color moves the selection flag and recolors flFrame. Saving renders
 * flFrame to a PNG and closes this screen together with SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPhotoBgBinding;

import gzry.qcmy.lasjdxj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import m4.b;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 照片边框
 */
public class PhotoBgActivity extends BaseAc<ActivityPhotoBgBinding> {

    private ColorAdapter mColorAdapter;
    /**
     * Source image path, read once in initView; nothing in this class sets it.
     */
    public static String picFramePath;
    /**
     * The a string of each entry is passed to Color.parseColor; b is set true on the entry at
     * tmpPos and false on the previous one.
     */
    private List<n4.a> mColorBeans;
    /**
     * Index of the entry whose b is true; initView sets it to 0.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_bg;
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void initView() {
        mColorBeans = new ArrayList<>();
        tmpPos = 0;

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Half the screen width and height bound the decoded size; Glide's
                // submit(...).get() blocks, which is why this runs in doBackground.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(picFramePath)
                            .submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException e) {
                    // On either failure nothing is emitted, so ivImg is not updated.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImg.setImageBitmap(bitmap);
                    // The bitmap is fitted to the screen and zooming is turned off.
                    mDataBinding.ivImg.setDisplayType(ImageViewTouchBase.c_2.FIT_TO_SCREEN);
                    mDataBinding.ivImg.setScaleEnabled(false);
                }
            }
        });

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    private void getTextData() {
        // The list is read at tmpPos right after these thirteen calls, so it must hold at least
        // one entry by then; every string here is in #RRGGBB form, which Color.parseColor accepts.
        b.a("#121526", false, mColorBeans);
        b.a("#FED61C", false, mColorBeans);
        b.a("#FF887C", false, mColorBeans);
        b.a("#FF4D4E", false, mColorBeans);
        b.a("#D979FF", false, mColorBeans);
        b.a("#A619DD", false, mColorBeans);
        b.a("#583FB4", false, mColorBeans);
        b.a("#4053F0", false, mColorBeans);
        b.a("#F7B854", false, mColorBeans);
        b.a("#51FFB0", false, mColorBeans);
        b.a("#6DF9FF", false, mColorBeans);
        b.a("#446AFF", false, mColorBeans);
        b.a("#A362FF", false, mColorBeans);
        mColorBeans.get(tmpPos).b = true;
        mDataBinding.flFrame.setBackgroundColor(Color.parseColor(mColorBeans.get(tmpPos).a));
        mColorAdapter.setList(mColorBeans);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            // Back closes directly, with no fast-click check.
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter emitter) {
                    // Rendering flFrame captures the colored frame and the image together as one
                    // PNG.
                    Bitmap viewBmp = ImageUtils.view2Bitmap(mDataBinding.flFrame);
                    emitter.onNext(ImageUtils.save2Album(viewBmp, Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                    // SelectPicActivity is finished as well, so leaving after a save skips the
                    // picker.
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                }
            });
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        n4.a colorBean = mColorAdapter.getItem(position);
        // The previous entry is unflagged through tmpPos before tmpPos moves. For example, with
        // tmpPos 0 and a tap on 4, entry 0 gets b false, entry 4 gets b true, and tmpPos becomes
        // 4.
        mColorAdapter.getItem(tmpPos).b = false;
        colorBean.b = true;
        mColorAdapter.notifyDataSetChanged();
        tmpPos = position;
        mDataBinding.flFrame.setBackgroundColor(Color.parseColor(colorBean.a));
    }

}
