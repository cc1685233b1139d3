/*
 * Exposes an item layout's row container, icon and label as final fields. Unlike the sibling
 * bindings, this constructor takes the root view first and the component last, and it passes 0
 * observable fields to the base.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBinding extends ViewDataBinding {
  public final LinearLayout itemLayout;

  public final ImageView itemIcon;

  public final TextView itemLabel;

  public FilterItemBinding(View view, ImageView itemIcon, LinearLayout itemLayout, TextView itemLabel,
      DataBindingComponent component) {
    super((Object) component, view, 0);
    this.itemLayout = itemLayout;
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
  }
}
