package androidx.databinding;

/**
 * The app's merged mapper, the one DataBindingUtil uses: this app has one module, flc.ast.
 */
public class DataBinderMapperImpl extends flc.ast.DataBinderMapperImpl {
}
