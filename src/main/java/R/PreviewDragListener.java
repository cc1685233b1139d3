/*
 * Lets the user drag the view i by touch while keeping it within the bounds of f. ACTION_DOWN
 * records the raw finger position. Each ACTION_MOVE shifts i by the change since the previous
 * event and then stores the new position, so movement is measured from one event to the next.
 */
package R;

import android.view.MotionEvent;
import android.view.View;

import com.stark.camera.kit.filter.CameraActivity;

public final class PreviewDragListener implements View.OnTouchListener {
    public final CameraActivity activity;
    /**
     * These are screen coordinates, so they are unaffected by i moving under the finger.
     */
    public float lastRawX;
    public float lastRawY;

    public PreviewDragListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
        this.lastRawX = 0.0f;
        this.lastRawY = 0.0f;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float offsetX;
        float offsetY;
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE. Other actions, such as up, change nothing but are
        // still consumed.
        if (action != 0) {
            if (action == 2) {
                float rawX = motionEvent.getRawX() - this.lastRawX;
                float rawY = motionEvent.getRawY() - this.lastRawY;
                CameraActivity cameraActivity = this.activity;
                float left = cameraActivity.mDataBinding.i.getLeft() + rawX;
                float top = cameraActivity.mDataBinding.i.getTop() + rawY;
                // Do not move along an axis if the view would leave its container
                if (left < 0.0f || left > cameraActivity.mDataBinding.f.getWidth() - cameraActivity.mDataBinding.i.getWidth()) {
                    offsetX = 0.0f;
                } else {
                    offsetX = rawX;
                }
                if (top < 0.0f || top > cameraActivity.mDataBinding.f.getHeight() - cameraActivity.mDataBinding.i.getHeight()) {
                    offsetY = 0.0f;
                } else {
                    offsetY = rawY;
                }
                cameraActivity.mDataBinding.i.offsetLeftAndRight((int) offsetX);
                cameraActivity.mDataBinding.i.offsetTopAndBottom((int) offsetY);
                this.lastRawX = motionEvent.getRawX();
                this.lastRawY = motionEvent.getRawY();
            }
        } else {
            this.lastRawX = motionEvent.getRawX();
            this.lastRawY = motionEvent.getRawY();
        }
        // Returning true consumes the gesture, which is required to keep receiving the move events
        // that follow a down.
        return true;
    }
}
