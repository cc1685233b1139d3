/*
 * Exposes a list item's text view as a final field for callers to set per row; the base
 * constructor receives 0 observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelEditBinding extends ViewDataBinding {
  public final TextView itemText;

  public ItemSelEditBinding(DataBindingComponent component, View view,
      TextView itemText) {
    super((Object) component, view, 0);
    this.itemText = itemText;
  }
}
