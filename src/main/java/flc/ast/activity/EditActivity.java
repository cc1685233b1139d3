/*
 * Drives the ID photo editor around the picture at editUrl and the size in AppData, both read here
 * and set before the screen starts. initView sizes the photo area and fills the background colour
 * and clothes lists. initData posts a Dispatcher task to the photo area, so the task runs once
 * that view is laid out. onDialogDismissed shows a loading dialog and sends editUrl to CutoutApi
 * with an EditResultCallback, and onLoadFailed shows ErrorDialog with this activity as its
 * listener. Save hands the activity to EditCopyCallback through RxUtil. Code outside the activity
 * reaches mCopyPath only through the static getter and setter.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.runnables2.Dispatcher;
import flc.ast.AppData;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityEditBinding;
import flc.ast.dialog.ErrorDialog;
import listener.ErrorListener;
import model.ClothesItem;
import bean.TextColorBean;
import stark.common.apis.CutoutApi;
import stark.common.basic.utils.RxUtil;

/**
 * ID photo editor for the picture at editUrl: the person is cut out of its background, laid on the
 * chosen background colour, optionally dressed, and saved at the chosen size's pixel size
 * (AppData) into /work/copy, then laid out on a print sheet (ComposeTypeActivity).
 */
public class EditActivity extends BaseAc<ActivityEditBinding> implements ErrorListener {
    public static String editUrl;
    private String mCopyPath;
    private BgColorAdapter mBgColorAdapter;
    private ClothesAdapter mClothesAdapter;

    public static String getCopyPath(EditActivity activity) {
        return activity.mCopyPath;
    }

    public static void setCopyPath(EditActivity activity, String copyPath) {
        activity.mCopyPath = copyPath;
    }

    /** The cut-out failed: ErrorDialog tells the user, and its confirm closes the editor. */
    public static void onLoadFailed(EditActivity activity) {
        ErrorDialog dialog = new ErrorDialog(activity);
        dialog.setListener(activity);
        dialog.show();
    }

    /** The photo area is laid out: the cut-out request starts. */
    public static void onDialogDismissed(EditActivity activity) {
        activity.showDialog(activity.getString(R.string.loading));
        // EditResultCallback is given this activity, so the cut-out result is handled against this
        // screen.
        CutoutApi.cutout(editUrl, new EditResultCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit;
    }

    @Override
    public void initView() {
        IdPhotosBean bean = AppData.idPhotoBean;
        mDataBinding.tvEditName.setText(bean.getName());
        mDataBinding.tvEditPx.setText(bean.getPixelW() + "x" + bean.getPixelH() + "px");
        mDataBinding.tvEditMm.setText(bean.getCyW() + "x" + bean.getCyH() + "mm");
        // The saved photo is a snapshot of this area, so it takes the size's pixel size.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mDataBinding.imageContainer.getLayoutParams();
        // Width and height are in pixels, and weight 0 stops the parent LinearLayout from
        // stretching the area, so a 295 x 413 size gives a 295 x 413 px area.
        lp.width = bean.getPixelW();
        lp.height = bean.getPixelH();
        lp.weight = 0;
        mDataBinding.imageContainer.setLayoutParams(lp);
        List<TextColorBean> colors = new ArrayList<>();
        for (String color : new String[]{"#438EDB", "#FFFFFF", "#D9001B", "#8EC5FF", "#C0C0C0"}) {
            // Only the first colour starts selected, since the list is empty only on the first
            // pass; the photo area starts in that colour too.
            colors.add(new TextColorBean(color, colors.isEmpty()));
        }
        mDataBinding.imageContainer.setBackgroundColor(Color.parseColor(colors.get(0).color));
        mBgColorAdapter = new BgColorAdapter();
        mBgColorAdapter.setList(colors);
        mBgColorAdapter.setOnItemClickListener(this);
        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBgColor.setAdapter(mBgColorAdapter);
        List<ClothesItem> clothes = new ArrayList<>();
        clothes.add(new ClothesItem(R.drawable.edit_clothes_1));
        clothes.add(new ClothesItem(R.drawable.edit_clothes_2));
        clothes.add(new ClothesItem(R.drawable.edit_clothes_3));
        mClothesAdapter = new ClothesAdapter();
        mClothesAdapter.setList(clothes);
        mClothesAdapter.setOnItemClickListener(this);
        mDataBinding.rvClothes.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvClothes.setAdapter(mClothesAdapter);
        mDataBinding.ivEditBack.setOnClickListener(this);
        mDataBinding.tvEditSave.setOnClickListener(this);
        mDataBinding.tvBgTab.setOnClickListener(this);
        mDataBinding.tvClothesTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Posting to the view defers the task until the photo area has been measured and laid out.
        mDataBinding.imageContainer.post(new Dispatcher(this, 14));
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivEditBack) {
            finish();
        } else if (view == mDataBinding.tvEditSave) {
            RxUtil.create(new EditCopyCallback(this));
        } else if (view == mDataBinding.tvBgTab || view == mDataBinding.tvClothesTab) {
            // Both tabs share this branch: one list is shown and the other hidden.
            boolean bg = view == mDataBinding.tvBgTab;
            mDataBinding.rvBgColor.setVisibility(bg ? View.VISIBLE : View.GONE);
            mDataBinding.rvClothes.setVisibility(bg ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mBgColorAdapter) {
            // Selection is single: every flag is cleared, the tapped one is set, and the whole
            // list is redrawn so the old mark goes away.
            for (TextColorBean item : mBgColorAdapter.getData()) {
                item.selected = false;
            }
            mBgColorAdapter.getItem(position).selected = true;
            mBgColorAdapter.notifyDataSetChanged();
            mDataBinding.imageContainer.setBackgroundColor(Color.parseColor(mBgColorAdapter.getItem(position).color));
        } else {
            // Any other adapter is the clothes list, the only other one given this listener; the
            // sticker view is cleared first so only one set of clothes is worn at a time.
            mDataBinding.stickerView.clear();
            mDataBinding.stickerView.addBitImage(ImageUtils.getBitmap(mClothesAdapter.getItem(position).imageRes));
        }
    }

    @Override
    public void onConfirm() {
        // Called by ErrorDialog, which onLoadFailed gave this activity as its listener.
        finish();
    }
}
