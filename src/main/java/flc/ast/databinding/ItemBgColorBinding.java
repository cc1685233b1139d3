/*
 * Exposes a list item's image view and container row as final fields for callers to update per
 * item; the base constructor receives 0 observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemBgColorBinding extends ViewDataBinding {
  public final ImageView colorImage;

  public final StkLinearLayout colorLayout;

  public ItemBgColorBinding(DataBindingComponent component, View view,
      ImageView colorImage, StkLinearLayout colorLayout) {
    super((Object) component, view, 0);
    this.colorImage = colorImage;
    this.colorLayout = colorLayout;
  }
}
