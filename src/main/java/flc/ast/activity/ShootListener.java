package flc.ast.activity;

/**
 * ShootDialog's choices on the size screen: the first shoots in the camera's ID mode (type 2),
 * the second picks a photo from the album.
 */
public final class ShootListener implements listener.ShootListener {
    public final SelSizeActivity activity;

    public ShootListener(SelSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstStyle() {
        // The static type is set before the camera starts, since it is the camera's only input
        // here.
        CameraActivity.sCameraType = 2;
        activity.startActivity(CameraActivity.class);
    }

    @Override
    public void onSecondStyle() {
        // The album pick goes through the size screen.
        SelSizeActivity.runChoosePhoto(activity);
    }
}
