/*
 * Exposes a list item's rounded image view as a final field for callers to fill; the base
 * constructor receives 0 observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemClothesBinding extends ViewDataBinding {
  public final RoundImageView clothesImage;

  public ItemClothesBinding(DataBindingComponent component, View view,
      RoundImageView clothesImage) {
    super((Object) component, view, 0);
    this.clothesImage = clothesImage;
  }
}
