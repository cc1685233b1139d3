package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the stark picselect SDK's "All" tab page of PictureSelectActivity; the app's glue
 * only reaches its host activity through getActivity().
 */
public class SelectAllFragment extends Fragment {
}
