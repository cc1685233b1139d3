package flc.ast.fragment;

import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * The fragment's size tabs: the chosen tab takes its selected icon and shows its list, the one
 * left takes its plain icon.
 */
public final class IDPhotoTabListener implements TabLayout.OnTabSelectedListener {
    public final IDPhotoFragment fragment;
    public final int[] selIcons;
    public final int[] icons;

    /**
     * Both arrays are indexed by tab position, so each needs one entry per tab or selection
     * throws.
     */
    public IDPhotoTabListener(IDPhotoFragment fragment, int[] selIcons, int[] icons) {
        this.fragment = fragment;
        this.selIcons = selIcons;
        this.icons = icons;
    }

    /**
     * The tab's custom view must contain R.id.ivTab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView().findViewById(R.id.ivTab)).setImageResource(selIcons[tab.getPosition()]);
        IDPhotoFragment.invokeUpdateView(fragment, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView().findViewById(R.id.ivTab)).setImageResource(icons[tab.getPosition()]);
    }

    /**
     * Reselecting keeps the current icon and list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
