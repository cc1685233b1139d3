/*
 * Exposes the dialog layout's list view as a final field for callers to configure; the base
 * constructor receives 0 because no observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelEditBinding extends ViewDataBinding {
  public final RecyclerView selectionList;

  public DialogSelEditBinding(DataBindingComponent component, View view,
      RecyclerView selectionList) {
    super((Object) component, view, 0);
    this.selectionList = selectionList;
  }
}
