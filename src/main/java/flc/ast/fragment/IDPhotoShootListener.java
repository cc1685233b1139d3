package flc.ast.fragment;

import android.content.Intent;

import flc.ast.activity.CameraActivity;

import listener.ShootListener;

/**
 * ShootDialog's choices on the ID tab: the first shoots in the camera's ID mode (type 2), the
 * second picks a photo from the album.
 */
public final class IDPhotoShootListener implements ShootListener {
    public final IDPhotoFragment fragment;

    public IDPhotoShootListener(IDPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstStyle() {
        // Static, not an extra: it stays 2 for every later camera start until changed.
        CameraActivity.sCameraType = 2;
        fragment.startActivity(new Intent(fragment.getContext(), CameraActivity.class));
    }

    @Override
    public void onSecondStyle() {
        // Goes through the fragment's static helper.
        IDPhotoFragment.invokeChoosePhoto(fragment);
    }
}
