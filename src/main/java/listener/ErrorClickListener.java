package listener;

import android.view.View;

import flc.ast.dialog.ErrorDialog;

/**
 * Click on ErrorDialog's message (its only kind, 0): closes the dialog and tells its listener.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final ErrorDialog dialog;

    /**
     * kind is ignored.
     */
    public ErrorClickListener(ErrorDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the listener runs with the dialog already gone.
        dialog.dismiss();
        ErrorDialog.getListener(dialog).onConfirm();
    }
}
