/*
 * Confirmation dialog for clearing saved works, with two image buttons that each get a
 * ClearTipClickListener built with this dialog and index 0 or 1. Static handleCancel and
 * handleConfirm let such listener classes reach the private cancel and confirm. Confirm dismisses
 * first, then, only when a callback was given, deletes the contents of a works folder and empties
 * the record list of the activity behind the callback.
 */
package flc.ast.dialog;

import listener.ClearTipClickListener;
import app.listener.ClearTipListener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import app.dispatch2.CallbackDispatcher;

import flc.ast.R;
import flc.ast.activity.CreationRecordActivity;
import flc.ast.databinding.DialogClearTipBinding;

import stark.common.basic.base.BaseEventDialog;

public class ClearTipDialog extends BaseEventDialog<DialogClearTipBinding> {

    private ClearTipListener mCallBack;

    public ClearTipDialog(@NonNull Activity activity, ClearTipListener callBack) {
        super(activity);
        mCallBack = callBack;
    }

    public static void handleCancel(ClearTipDialog dialog, View view) {
        dialog.cancel(view);
    }

    public static void handleConfirm(ClearTipDialog dialog, View view) {
        dialog.confirm(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_clear_tip;
    }

    @Override
    public void initContentView(View rootView) {
        mContentDataBinding.firstImage.setOnClickListener(new ClearTipClickListener(this,0));
        mContentDataBinding.secondImage.setOnClickListener(new ClearTipClickListener(this,1));
    }

    private void cancel(View v) {
        dismiss();
    }

    private void confirm(View v) {
        dismiss();
        if (mCallBack != null) {
            // The callback must really be a CallbackDispatcher whose target is a
            // CreationRecordActivity, or these casts throw ClassCastException. The folder comes
            // from that activity's static flags: sIsPic true with isID true gives "/work/copy",
            // sIsPic true with isID false gives "/work/img", and sIsPic false gives "/work/video"
            // whatever isID holds.
            CallbackDispatcher dispatcher = (CallbackDispatcher) mCallBack;
            // Delete the saved works of the current kind and empty the record list
            FileUtils.deleteAllInDir(FileUtils.getFileByPath(new StringBuilder().append(PathUtils.getInternalAppFilesPath())
                    .append(CreationRecordActivity.sIsPic ? CreationRecordActivity.isID ? "/work/copy" : "/work/img"
                    : "/work/video").toString()));
            // Passing null to setList clears the adapter, so the list matches the now empty
            // folder.
            CreationRecordActivity.getRecordAdapter((CreationRecordActivity) dispatcher.target).setList(null);
        }
    }

}
