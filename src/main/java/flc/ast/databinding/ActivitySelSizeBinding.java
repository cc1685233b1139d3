/*
 * Holds direct references to the views of a screen with a back button, a list, a tab bar and a
 * container layout, supplied by the subclass from the inflated layout; no variables are declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySelSizeBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvIdPhoto;
    public final RelativeLayout rootLayout;
    public final TabLayout tabLayout;

    public ActivitySelSizeBinding(DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout, ImageView imageView2, RecyclerView recyclerView2, TabLayout tabLayout2) {
        // Registers zero local observable fields; nothing here is watched for changes.
        super((Object) bindingComponent, view, 0);
        this.rootLayout = relativeLayout;
        this.ivBack = imageView2;
        this.rvIdPhoto = recyclerView2;
        this.tabLayout = tabLayout2;
    }
}
