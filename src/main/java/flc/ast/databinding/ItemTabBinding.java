/*
 * Abstract binding that keeps a single ImageView named icon from its root view and tells the base
 * class it observes zero local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  public ItemTabBinding(DataBindingComponent _bindingComponent, View _root, ImageView icon) {
    super((Object) _bindingComponent, _root, 0);
    this.icon = icon;
  }
}
