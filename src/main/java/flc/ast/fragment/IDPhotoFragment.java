/*
 * Fragment that lists ID photo sizes under three icon tabs and lets the user pick one and choose a
 * shooting style. initView builds the list and tabs, then loads the specs for tab 0 from an asset
 * JSON file. The static invoke methods give the separate listener classes access to the private
 * choosePhoto and updateView. Choosing a list item stores it in the shared AppData.idPhotoBean
 * before the style dialog opens. The record button sets static CreationRecordActivity flags that
 * the clear dialog also reads to choose its folder.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import flc.ast.AppData;
import flc.ast.R;
import flc.ast.activity.CreationRecordActivity;
import flc.ast.activity.SelSizeActivity;
import flc.ast.adapter.IdPhotoAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.FragmentIdPhotoBinding;
import flc.ast.dialog.ShootDialog;

import java.io.IOException;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class IDPhotoFragment extends BaseNoModelFragment<FragmentIdPhotoBinding> {

    private IdPhotoAdapter mIdPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_id_photo;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.menuVip);
        mDataBinding.headFc.setLayoutManager(new LinearLayoutManager(mContext));
        mIdPhotoAdapter = new IdPhotoAdapter();
        mDataBinding.headFc.setAdapter(mIdPhotoAdapter);
        // The fragment is the item click listener, and taps are handled in onItemClickCallback.
        mIdPhotoAdapter.setOnItemClickListener(this);
        initTab();
        // Loading index 0 matches tab 0, which initTab draws with the selected icon.
        updateView(0);
        mDataBinding.selSize.setOnClickListener(this);
        mDataBinding.selPic.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    // Entry points used by the listener classes of this fragment
    public static void invokeChoosePhoto(IDPhotoFragment fragment) {
        fragment.choosePhoto();
    }

    public static void invokeUpdateView(IDPhotoFragment fragment, int index) {
        fragment.updateView(index);
    }

    private void choosePhoto() {
        // The permission callback object gets this fragment, so it can run fragment code after the
        // request.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.media_perm))
            .callback(new IDPhotoPermissionCallback(this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is stored in the static field before the dialog is shown, so it is already set
        // whichever style is then picked.
        AppData.idPhotoBean = mIdPhotoAdapter.getItem(position);
        ShootDialog shootDialog = new ShootDialog(mContext);
        shootDialog.setListener(new IDPhotoShootListener(this));
        shootDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.selSize) {
            startActivity(SelSizeActivity.class);
        } else if (id == R.id.selPic) {
            // Both flags go true before launch; with them, ClearTipDialog would empty
            // "/work/copy".
            CreationRecordActivity.sIsPic = true;
            CreationRecordActivity.isID = true;
            startActivity(CreationRecordActivity.class);
        }
    }

    private void updateView(int index) {
        try {
            // The asset name is built from the index, so tab 1 reads "idPhoto1.json" and tab 2
            // reads "idPhoto2.json".
            List<IdPhotosBean> idPhotosBeanList = GsonUtils.fromJson(IOUtil.readStream2Str(mContext.getAssets().open("idPhoto" + index + ".json")), new TypeToken<List<IdPhotosBean>>() {
            }.getType());
            // Only the first three entries are shown, so each asset needs at least three or
            // subList throws IndexOutOfBoundsException; the result is a view over the parsed list.
            List<IdPhotosBean> subList = idPhotosBeanList.subList(0, 3);
            mIdPhotoAdapter.setList(subList);
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked and ends the calling UI code.
            throw new RuntimeException(e);
        }
    }

    private void initTab() {
        int[] selDrawables = {R.drawable.icon_men, R.drawable.icon_women, R.drawable.icon_baby};
        int[] drawables = {R.drawable.icon_men_no, R.drawable.icon_women_no, R.drawable.icon_baby_no};
        // The count of 3 matches both drawable arrays, and each tab uses the same index i in both.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mDataBinding.indicator.newTab();
            // Tab 0 starts with its selected icon and the others with their plain icons, in line
            // with the initial load of index 0.
            @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
            ((ImageView) inflate.findViewById(R.id.ivTab)).setImageResource(i == 0 ? selDrawables[i] : drawables[i]);
            tab.setCustomView(inflate);
            mDataBinding.indicator.addTab(tab);
        }
        // The listener gets both drawable arrays together with the fragment.
        mDataBinding.indicator.addOnTabSelectedListener(new IDPhotoTabListener(this, selDrawables, drawables));
    }

    @Override
    public int getPageType() {
        return 0x3;
    }
}
