// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served): maps a
// layout to its binding class; the app's build supplies the implementation (DataBinderMapperImpl).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of the layout whose root is view, or null if the layout is not a binding layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
