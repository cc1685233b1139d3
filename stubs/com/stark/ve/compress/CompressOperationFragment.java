package com.stark.ve.compress;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Plain stand-in for the maker's video-editor kit panel CompressOperationFragment (com.stark.ve, not served): the app
 * never shows it; g is the panel's click handler, which has no panel views to act on here.
 */
public class CompressOperationFragment extends Fragment {
    public static void g(CompressOperationFragment fragment, View view) {
    }
}
