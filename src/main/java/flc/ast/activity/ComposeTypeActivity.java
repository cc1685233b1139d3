/*
 * Builds the print sheet in initView from the photo bitmap and the size in AppData. Both must be
 * set before this screen starts, and the size's millimetre sides must be positive. The eight copy
 * views form a 4 by 2 grid. Saving shows a progress dialog and then hands the activity to
 * ComposeTypeCallback through RxUtil.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.AppData;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityComposeTypeBinding;
import stark.common.basic.utils.RxUtil;

/**
 * Print sheet for the ID photo at sPhotoPath: as many copies of the chosen size (AppData) as fit on
 * a 6-inch sheet (152 x 102 mm, two rows of at most four), each drawn at its size in mm; save
 * writes the sheet into /work/copy and the gallery (ComposeTypeCallback).
 */
public class ComposeTypeActivity extends BaseAc<ActivityComposeTypeBinding> {
    private static final int SHEET_W_MM = 152;
    private static final int SHEET_H_MM = 102;
    public static String sPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_compose_type;
    }

    @Override
    public void initView() {
        Bitmap photo = ImageUtils.getBitmap(sPhotoPath);
        mDataBinding.ivImage.setImageBitmap(photo);
        ImageView[] copies = {mDataBinding.ivImage1, mDataBinding.ivImage2, mDataBinding.ivImage3,
                mDataBinding.ivImage4, mDataBinding.ivImage5, mDataBinding.ivImage6, mDataBinding.ivImage7,
                mDataBinding.ivImage8};
        IdPhotosBean bean = AppData.idPhotoBean;
        int wMm = bean.getCyW();
        int hMm = bean.getCyH();
        // For 35 x 45 mm: 152/35 = 4 per row and 102/45 = 2 rows, so eight copies; 50 x 50 mm
        // gives 3 per row and 2 rows, so six copies.
        int perRow = Math.min(4, SHEET_W_MM / wMm);
        int rows = Math.min(2, SHEET_H_MM / hMm);
        // The screen width stands for the sheet's 152 mm, so on a 1080 px wide screen one mm is
        // about 7.1 px and 35 mm about 249 px.
        float pxPerMm = (float) getResources().getDisplayMetrics().widthPixels / SHEET_W_MM;
        for (int i = 0; i < copies.length; i++) {
            // Copy i sits in column i % 4 and row i / 4; copies beyond the fitting columns or rows
            // are hidden.
            boolean shown = i % 4 < perRow && i / 4 < rows;
            copies[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) copies[i].getLayoutParams();
            lp.width = Math.round(wMm * pxPerMm);
            lp.height = Math.round(hMm * pxPerMm);
            lp.weight = 0;
            copies[i].setLayoutParams(lp);
            copies[i].setImageBitmap(photo);
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvPrintSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            finish();
        } else if (view == mDataBinding.tvSave || view == mDataBinding.tvPrintSave) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new ComposeTypeCallback(this));
        }
    }
}
