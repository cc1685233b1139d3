/*
 * One listener class serves both dialog buttons, choosing the static handler from the kind fixed
 * at construction.
 */
package listener;

import android.view.View;

import flc.ast.dialog.ClearTipDialog;

/**
 * The two buttons of ClearTipDialog: kind 0 cancels, kind 1 confirms.
 */
public final class ClearTipClickListener implements View.OnClickListener {

    public final ClearTipDialog dialog;
    public final int kind;

    public ClearTipClickListener(ClearTipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only 0 cancels; any other kind, such as 2, confirms.
        if (kind == 0) {
            ClearTipDialog.handleCancel(dialog, v);
        } else {
            ClearTipDialog.handleConfirm(dialog, v);
        }
    }
}
