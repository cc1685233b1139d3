/*
 * Error dialog whose message text, when tapped, fires an ErrorClickListener built with this dialog
 * and index 0. setListener stores the ErrorListener, and the static getListener hands it to that
 * click class; it stays null until setListener is called.
 */
package flc.ast.dialog;

import listener.ErrorClickListener;
import listener.ErrorListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogErrorBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ErrorDialog extends BaseSmartDialog<DialogErrorBinding> {

    private ErrorListener listener;

    public ErrorDialog(@NonNull Context context) {
        super(context);
    }

    public static ErrorListener getListener(ErrorDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_error;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.messageText.setOnClickListener(new ErrorClickListener(this,0));
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

}
