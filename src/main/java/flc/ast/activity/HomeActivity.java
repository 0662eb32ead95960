/*
 * Home screen whose layout root holds the entries as direct children; a click on any child starts
 * SelectPicActivity with that child's index as the screen number.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.databinding.ActivityHomeBinding;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The start: one entry per editing screen, in SelectPicActivity's order of screens.
 */
public class HomeActivity extends BaseNoModelActivity<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        ViewGroup entries = (ViewGroup) mDataBinding.getRoot();
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The number is the child's position in its parent, so reordering the layout's children
        // changes which editor each entry opens; for example, the third child gives 2, which
        // SelectPicActivity sends to the emotion screen.
        int screen = ((ViewGroup) v.getParent()).indexOfChild(v);
        startActivity(new Intent(this, SelectPicActivity.class).putExtra(SelectPicActivity.EXTRA_SCREEN, screen));
    }
}
