/*
 * Holds the dialog layout's two image views as final fields so callers can reach them directly;
 * the super call passes 0 because the binding watches no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClearTipBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public DialogClearTipBinding(DataBindingComponent component, View view,
      ImageView firstImage, ImageView secondImage) {
    super((Object) component, view, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
