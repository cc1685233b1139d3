package com.stark.ve.speed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.stark.ve.databinding.FragmentVeSpeedOperationBinding;

/**
 * Plain stand-in for the maker's video-editor kit speed panel (com.stark.ve, not served): the speed
 * chosen and the view showing it; g is the panel's click handler, which has no panel views here.
 */
public class SpeedOperationFragment extends Fragment {
    public float mCurSpeed = 1f;
    public FragmentVeSpeedOperationBinding mDataBinding;

    public static void g(SpeedOperationFragment fragment, View view) {
    }
}
