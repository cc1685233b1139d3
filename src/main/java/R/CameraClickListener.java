/*
 * Routes a click to one of eight static handlers on CameraActivity, chosen by the kind number
 * given at construction, so one listener class can serve several buttons.
 */
package R;

import android.view.View;

import com.stark.camera.kit.filter.CameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 6 each map to their own handler, and any other
     * value, negatives included, falls through to n.
     */
    public final int kind;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity cameraActivity, int kind) {
        this.kind = kind;
        this.activity = cameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraActivity.h(this.activity, view);
                return;
            case 1:
                CameraActivity.k(this.activity, view);
                return;
            case 2:
                CameraActivity.j(this.activity, view);
                return;
            case 3:
                CameraActivity.o(this.activity, view);
                return;
            case 4:
                CameraActivity.i(this.activity, view);
                return;
            case 5:
                CameraActivity.m(this.activity, view);
                return;
            case 6:
                CameraActivity.p(this.activity, view);
                return;
            default:
                CameraActivity.n(this.activity, view);
                return;
        }
    }
}
