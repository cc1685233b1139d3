package stark.common.basic.adapter;

// Stand-in for the maker's SDK class stark.common.basic.adapter.BaseDBRVAdapter: a BRVAH adapter
// whose rows are data-binding layouts; convert() hands the item to the row's binding variable.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    protected final int mLayoutId;
    protected final int mVariableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId, null);
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    /** A row is inflated with its binding, which the holder then finds on the row's root. */
    @NonNull
    @Override
    protected BaseDataBindingHolder<DB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return createBaseViewHolder(binding.getRoot());
    }

    /** Every row holder is a binding holder (BRVAH can't find the holder type through the generics). */
    @NonNull
    @Override
    protected BaseDataBindingHolder<DB> createBaseViewHolder(@NonNull View view) {
        return new BaseDataBindingHolder<>(view);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(mVariableId, item);
            binding.executePendingBindings();
        }
    }
}
