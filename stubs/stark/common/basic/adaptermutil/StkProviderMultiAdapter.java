package stark.common.basic.adaptermutil;

// Stand-in for the maker's SDK class stark.common.basic.adaptermutil.StkProviderMultiAdapter: a
// BRVAH provider adapter whose rows all take the view type of the first row provider added
// (an StkEmptyProvider is not a row provider).

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mItemType = 0;
    private boolean mHasRowProvider;

    public StkProviderMultiAdapter() {
        super(null);
    }

    /** The SDK's count argument; nothing in this app reads it. */
    public StkProviderMultiAdapter(int count) {
        this();
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!mHasRowProvider && !(provider instanceof StkEmptyProvider)) {
            mHasRowProvider = true;
            mItemType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
