package com.stark.ve.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

import filter.FilterItem;

/**
 * Plain stand-in for the maker's video-editor kit filter panel (com.stark.ve, not served): it keeps
 * the filter picked in its list; g is the panel's click handler, which has no panel views here.
 */
public class FilterOperationFragment extends Fragment {
    public FilterItem mSelFilterItem;

    public static void g(FilterOperationFragment fragment, View view) {
    }
}
