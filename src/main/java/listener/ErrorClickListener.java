package listener;

import android.view.View;

import flc.ast.dialog.ErrorDialog;

/**
 * Click on ErrorDialog's message: kind 0 closes the dialog and tells its listener.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final ErrorDialog dialog;
    public final int kind;

    public ErrorClickListener(ErrorDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ErrorListener listener = ErrorDialog.getListener(dialog);
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
