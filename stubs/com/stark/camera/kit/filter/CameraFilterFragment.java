// Stand-in for the stark camera kit's (maker's SDK) filter panel: g is its close button's handler.
package com.stark.camera.kit.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public class CameraFilterFragment extends Fragment {
    public static void g(CameraFilterFragment fragment, View v) {
        fragment.requireFragmentManager().beginTransaction().hide(fragment).commit();
    }
}
