package flc.ast.activity;

import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * The size screen's tabs: the chosen tab takes its selected icon and shows its list, the one
 * left takes its plain icon.
 */
public final class IdPhotoTabListener implements TabLayout.OnTabSelectedListener {
    public final SelSizeActivity activity;
    /**
     * selIcons and icons are indexed by tab position, so each needs an entry for every tab.
     */
    public final int[] selIcons;
    public final int[] icons;

    public IdPhotoTabListener(SelSizeActivity activity, int[] selIcons, int[] icons) {
        this.activity = activity;
        this.selIcons = selIcons;
        this.icons = icons;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView().findViewById(R.id.ivTab)).setImageResource(selIcons[tab.getPosition()]);
        // The list is switched through SelSizeActivity with the new tab's position.
        SelSizeActivity.runUpdateView(activity, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView().findViewById(R.id.ivTab)).setImageResource(icons[tab.getPosition()]);
    }

    /**
     * A tap on the current tab does nothing, so its list is not reloaded.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
