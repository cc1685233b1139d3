/*
 * Sets up the home screen: initView gives both tool grids their names and hands every tap target
 * one shared ClickDispatcher, and handleClick routes the taps. The tools tab is a scroll view
 * toggled by showTools rather than a fragment, so the base tab machinery knows only the ID photo
 * tab. Selecting that tab hides the tools, and tapping the tools tab shows them again. Taps set
 * the static fields that the next screen reads, before that screen is started.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dispatch.ClickDispatcher;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.CreationRecordActivity;
import flc.ast.activity.PicVideoSelActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.IDPhotoFragment;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

/**
 * The home: a tools tab (camera, the picture and video works, and the sixteen tools, each opening
 * the media picker with its type) and the ID photo tab (IDPhotoFragment).
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    /** Every tap of the tools tab; a tool view carries its picker type as its tag. */
    public static void handleClick(HomeActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.tvHomeTabTool) {
            activity.showTools(true);
        } else if (id == R.id.tvHomeCamera) {
            activity.startActivity(CameraActivity.class);
        } else if (id == R.id.tvHomePicRecord || id == R.id.tvHomeVideoRecord) {
            // The record screen reads these static flags when it opens, so they must be set before
            // startActivity.
            CreationRecordActivity.sIsPic = id == R.id.tvHomePicRecord;
            CreationRecordActivity.isID = false;
            activity.startActivity(CreationRecordActivity.class);
        } else {
            // Any other view that reaches here must carry a numeric string tag; tag 10, for
            // example, opens the picker for video tool 10 with isPic false.
            int type = Integer.parseInt((String) view.getTag());
            // Types 0-7 are the picture tools, 8-15 the video tools.
            PicVideoSelActivity.sType = type;
            PicVideoSelActivity.isPic = type < 8;
            activity.startActivity(PicVideoSelActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after the base setup, so the screen opens on the tools tab.
        showTools(true);
    }

    @Override
    public void initView() {
        ClickDispatcher listener = new ClickDispatcher(this, 7);
        String[] picNames = getResources().getStringArray(R.array.sel_editing);
        String[] videoNames = getResources().getStringArray(R.array.sel_video_editing);
        // The grids list the tools in the order of these names.
        for (int i = 0; i < 8; i++) {
            // Both grids and both name arrays must hold at least eight entries; the grid's i-th
            // child gets the i-th name.
            wire(mDataBinding.glHomePic, i, picNames[i], listener);
            wire(mDataBinding.glHomeVideo, i, videoNames[i], listener);
        }
        mDataBinding.tvHomeCamera.setOnClickListener(listener);
        mDataBinding.tvHomePicRecord.setOnClickListener(listener);
        mDataBinding.tvHomeVideoRecord.setOnClickListener(listener);
        mDataBinding.tvHomeTabTool.setOnClickListener(listener);
    }

    private static void wire(GridLayout grid, int index, String name, View.OnClickListener listener) {
        TextView tool = (TextView) grid.getChildAt(index);
        tool.setText(name);
        tool.setOnClickListener(listener);
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flHomeFragment;
    }

    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        // This is the single fragment tab; the tools tab is not listed here and is handled by
        // showTools.
        return Collections.singletonList(new FragmentViewBinder(new IDPhotoFragment(), mDataBinding.tvHomeTabIdPhoto));
    }

    @Override
    public void selectTab(FragmentViewBinder binder) {
        super.selectTab(binder);
        // Choosing any fragment tab hides the tools view and shows the fragment container.
        showTools(false);
    }

    private void showTools(boolean show) {
        mDataBinding.svHomeTool.setVisibility(show ? View.VISIBLE : View.GONE);
        mDataBinding.flHomeFragment.setVisibility(show ? View.GONE : View.VISIBLE);
        mDataBinding.tvHomeTabTool.setSelected(show);
        mDataBinding.tvHomeTabIdPhoto.setSelected(!show);
    }
}
