/*
 * Asks for media access, then fills a three-column grid with every image file found, searching
 * recursively, under the public Pictures and DCIM folders. A tap puts the chosen picture, either
 * decoded to a bitmap or as its path, into a static field of the target editor and then starts
 * that editor. The editor reads its input from that field, not from the intent, so the field must
 * be set before startActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgPathAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;

import gzry.qcmy.lasjdxj.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the pictures of the public Pictures and DCIM folders. A tap hands the picture to the screen
 * that EXTRA_SCREEN names (0 cutout template, 1 cutout background, 2 emotion, 3 frame, 4 sticker,
 * 5 shot result) and starts it; this screen stays beneath it, and the editors close it after saving.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    /**
     * Intent key for the screen number set by HomeActivity; it is read with default 0, so an
     * intent without it opens the cutout template screen.
     */
    public static final String EXTRA_SCREEN = "screen";
    private ImgPathAdapter mImgPathAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mImgPathAdapter = new ImgPathAdapter();
        mDataBinding.rvPic.setAdapter(mImgPathAdapter);
        mImgPathAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only onGranted is overridden here, so the grid is loaded only once access is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.pic_req_media_per_tip2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getPicData();
                    }
                }).request();
    }

    private void getPicData() {
        List<String> paths = new ArrayList<>();
        // Pictures is scanned before DCIM, so all Pictures images come first in the grid.
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            for (File file : FileUtils.listFilesInDirWithFilter(Environment.getExternalStoragePublicDirectory(dir), ImageUtils::isImage, true)) {
                paths.add(file.getPath());
            }
        }
        // An empty result still goes to setList, which replaces any earlier list; the toast only
        // tells the user there is nothing to pick.
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.no_pic);
        }
        mImgPathAdapter.setList(paths);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mImgPathAdapter.getItem(position);
        // Screens 0 and 1 share CutoutTemplateActivity and are told apart by sType; any number
        // above 4, not just 5, falls through to the shot result screen.
        int screen = getIntent().getIntExtra(EXTRA_SCREEN, 0);
        Class<?> screenClass;
        if (screen <= 1) {
            // tmpPos indexes the list of the type it was chosen in.
            if (CutoutTemplateActivity.sType != screen) {
                // Example: with sType 1 and tmpPos 8, opening screen 0 sets tmpPos to 0 before
                // sType becomes 0; opening screen 0 again keeps whatever tmpPos then holds.
                CutoutTemplateActivity.tmpPos = 0;
            }
            CutoutTemplateActivity.sType = screen;
            // decodeFile returns null for a file it can't decode, and that null is what the editor
            // receives.
            CutoutTemplateActivity.sBitmap = BitmapFactory.decodeFile(path);
            screenClass = CutoutTemplateActivity.class;
        } else if (screen == 2) {
            EmoChangeActivity.sBitmap = BitmapFactory.decodeFile(path);
            screenClass = EmoChangeActivity.class;
        } else if (screen == 3) {
            // The frame and sticker screens get only the path and do their own loading.
            PhotoBgActivity.picFramePath = path;
            screenClass = PhotoBgActivity.class;
        } else if (screen == 4) {
            PhotoStickerActivity.sPicPath = path;
            screenClass = PhotoStickerActivity.class;
        } else {
            ShotResActivity.sBitmap = BitmapFactory.decodeFile(path);
            screenClass = ShotResActivity.class;
        }
        startActivity(new Intent(this, screenClass));
    }
}
