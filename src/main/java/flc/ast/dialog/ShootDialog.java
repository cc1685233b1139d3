/*
 * Bottom-anchored dialog offering two shooting styles as text buttons, with this dialog as the
 * click handler for both. A tap dismisses the dialog and then calls onFirstStyle or onSecondStyle
 * on the listener set through setListener.
 */
package flc.ast.dialog;

import listener.ShootListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogShootStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ShootDialog extends BaseSmartDialog<DialogShootStyleBinding> implements View.OnClickListener {

    private ShootListener listener;

    public ShootDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shoot_style;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.secondText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views other than the two texts fall through both branches and nothing happens.
        int id = v.getId();
        if (id == R.id.firstText) {
            // The dialog closes even when no listener is set, so a tap always dismisses it.
            dismiss();
            if (listener != null) {
                listener.onFirstStyle();
            }
        } else if (id == R.id.secondText) {
            dismiss();
            if (listener != null) {
                listener.onSecondStyle();
            }
        }
    }

    public void setListener(ShootListener listener) {
        this.listener = listener;
    }

}
