/*
 * Lists ID-photo sizes under three icon tabs, reading each tab's entries from an asset JSON file.
 * Picking a size stores it in AppData.idPhotoBean and opens a shooting dialog. IdPhotoTabListener
 * swaps the list through runUpdateView. ShootListener can start picking a photo through
 * runChoosePhoto, which asks for media permission before PermissionCallback continues.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import flc.ast.AppData;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdPhotoAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivitySelSizeBinding;
import flc.ast.dialog.ShootDialog;

import java.io.IOException;
import java.util.List;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelSizeActivity extends BaseAc<ActivitySelSizeBinding> {

    private IdPhotoAdapter mIdPhotoAdapter;

    public static void runChoosePhoto(SelSizeActivity activity) {
        activity.choosePhoto();
    }

    public static void runUpdateView(SelSizeActivity activity, int index) {
        activity.updateView(index);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_size;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rootLayout);

        mDataBinding.rvIdPhoto.setLayoutManager(new LinearLayoutManager(mContext));
        mIdPhotoAdapter = new IdPhotoAdapter();
        mDataBinding.rvIdPhoto.setAdapter(mIdPhotoAdapter);
        mIdPhotoAdapter.setOnItemClickListener(this);
        initTab();
        // The first tab's list is loaded at start, matching the first tab being drawn with its
        // selected icon.
        updateView(0);

        mDataBinding.ivBack.setOnClickListener(this);
    }

    private void initTab() {
        // res1 holds the selected icons and res2 the unselected ones, both indexed by tab
        // position.
        int[] res1 = {R.drawable.icon_men, R.drawable.icon_women, R.drawable.icon_baby};
        int[] res2 = {R.drawable.icon_men_no, R.drawable.icon_women_no, R.drawable.icon_baby_no};
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.newTab();
            View customView = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
            ImageView ivTab = customView.findViewById(R.id.ivTab);
            // Only the first tab starts with its selected icon.
            ivTab.setImageResource(i == 0 ? res1[i] : res2[i]);
            tab.setCustomView(customView);
            mDataBinding.tabLayout.addTab(tab);
        }

        // Both icon arrays go to the listener so it can swap icons as the selection changes.
        mDataBinding.tabLayout.addOnTabSelectedListener(new IdPhotoTabListener(this, res1, res2));
    }

    private void updateView(int index) {
        try {
            // Index 0 reads idPhoto0.json; a missing asset makes open throw an IOException.
            String s = IOUtil.readStream2Str(mContext.getAssets().open("idPhoto" + index + ".json"));
            List<IdPhotosBean> list = com.blankj.utilcode.util.GsonUtils.fromJson(s, new TypeToken<List<IdPhotosBean>>() {}.getType());
            mIdPhotoAdapter.setList(list);
        } catch (IOException e) {
            // A read or open failure becomes an unchecked exception and stops the screen instead
            // of leaving the list stale.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen size is stored before the dialog opens, so later shooting steps can read it
        // from AppData.
        AppData.idPhotoBean = mIdPhotoAdapter.getItem(position);
        ShootDialog dialog = new ShootDialog(mContext);
        dialog.setListener(new ShootListener(this));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    private void choosePhoto() {
        // The request goes through the permission helper with a description string, and
        // PermissionCallback receives the result.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.media_perm))
                .callback(new PermissionCallback(this))
                .request();
    }
}
