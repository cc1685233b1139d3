package com.stark.ve.merge;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Plain stand-in for the maker's video-editor kit panel MergeOperationFragment (com.stark.ve, not served): the app
 * never shows it; g is the panel's click handler, which has no panel views to act on here.
 */
public class MergeOperationFragment extends Fragment {
    public static void g(MergeOperationFragment fragment, View view) {
    }
}
