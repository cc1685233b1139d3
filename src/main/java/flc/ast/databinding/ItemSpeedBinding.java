/*
 * Exposes a list item's text view as a final field; the base constructor receives 0 because no
 * observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpeedBinding extends ViewDataBinding {
  public final TextView speedText;

  public ItemSpeedBinding(DataBindingComponent component, View view,
      TextView speedText) {
    super((Object) component, view, 0);
    this.speedText = speedText;
  }
}
