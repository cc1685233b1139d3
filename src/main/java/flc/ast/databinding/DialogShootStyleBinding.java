/*
 * Exposes the dialog layout's two text views as final fields so callers can reach them directly;
 * the base constructor receives 0 because no observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShootStyleBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public DialogShootStyleBinding(DataBindingComponent component, View view,
      TextView firstText, TextView secondText) {
    super((Object) component, view, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
