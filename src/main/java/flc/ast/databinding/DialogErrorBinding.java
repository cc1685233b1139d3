/*
 * Exposes one text view of the dialog layout as a final field; 0 is passed to the base because no
 * observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogErrorBinding extends ViewDataBinding {
  public final TextView messageText;

  public DialogErrorBinding(DataBindingComponent component, View view,
      TextView messageText) {
    super((Object) component, view, 0);
    this.messageText = messageText;
  }
}
