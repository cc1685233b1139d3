/*
 * Bottom-anchored sheet offering eight editing choices in a four-column grid, for either images or
 * videos depending on the flag given at construction. Each choice pairs an icon, a name from a
 * string array resource and a numeric type code. Item clicks go to a CallbackDispatcher built with
 * this dialog and index 1, and the static getters let that dispatcher reach the private callback
 * and adapter.
 */
package flc.ast.dialog;

import app.listener.SelEditListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dispatch2.CallbackDispatcher;

import flc.ast.R;
import flc.ast.adapter.SelEditAdapter;
import flc.ast.databinding.DialogSelEditBinding;

import app.model.SelItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SelEditDialog extends BaseSmartDialog<DialogSelEditBinding> {

    private SelEditListener mCallBack;
    private SelEditAdapter mSelEditAdapter;
    private boolean mIsVideo;

    public SelEditDialog(@NonNull Context context, boolean isVideo, SelEditListener callBack) {
        super(context);
        mCallBack = callBack;
        mIsVideo = isVideo;
    }

    public static SelEditListener getCallBack(SelEditDialog dialog) {
        return dialog.mCallBack;
    }

    public static SelEditAdapter getSelEditAdapter(SelEditDialog dialog) {
        return dialog.mSelEditAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_edit;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        // Four columns with eight items give two full rows.
        mDataBinding.selectionList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mSelEditAdapter = new SelEditAdapter();
        mSelEditAdapter.setList(getData());
        mDataBinding.selectionList.setAdapter(mSelEditAdapter);

        // The dialog itself is handed to the dispatcher, which uses getCallBack and
        // getSelEditAdapter to read the private state.
        mSelEditAdapter.setOnItemClickListener(new CallbackDispatcher(this, 1));
    }

    private List<SelItem> getData() {
        List<SelItem> selItemList = new ArrayList<>();
        int[] imgIds = {R.drawable.icon_sel_filter, R.drawable.icon_sel_tone, R.drawable.icon_sel_stitch, R.drawable.icon_sel_cut, R.drawable.icon_sel_crop, R.drawable.icon_sel_text, R.drawable.icon_sel_graffiti, R.drawable.icon_sel_bg};
        int[] videoIds = {R.drawable.icon_sel_rotate, R.drawable.icon_sel_text_music, R.drawable.icon_sel_vfilter, R.drawable.icon_sel_gif, R.drawable.icon_sel_format, R.drawable.icon_sel_reverse, R.drawable.icon_sel_speed, R.drawable.icon_sel_compress};
        // Video codes are 8 to 15, not in order: the fourth icon, the gif one, gets 15, and the
        // format icon in fifth place gets 11.
        int[] codeIds = {8, 9, 10, 15, 11, 12, 13, 14};
        String[] names;
        int[] ids;
        if (mIsVideo) {
            ids = videoIds;
            names = getContext().getResources().getStringArray(R.array.sel_video_editing);
        } else {
            ids = imgIds;
            names = getContext().getResources().getStringArray(R.array.sel_editing);
            // Image choices replace the codes with 0 to 7, so image and video codes never overlap.
            // For example, the crop icon in image mode gets type 4.
            codeIds = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
        }

        // The loop runs over the icon array, so each string array resource needs at least eight
        // entries, or names[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            SelItem selItem = new SelItem();
            selItem.type = codeIds[i];
            selItem.iconRes = ids[i];
            selItem.text = names[i];
            selItemList.add(selItem);
        }
        return selItemList;
    }

}
