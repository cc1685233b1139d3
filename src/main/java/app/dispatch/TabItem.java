package app.dispatch;

/**
 * One tab of the camera's mode indicator; CameraIndicator keeps them in setTabs order.
 */
public interface TabItem {
}
