package app.dispatch;

/**
 * Listener of CameraIndicator; the indicator reads the activity it carries when a tab settles.
 */
public interface OnSelectedChangedListener {
}
