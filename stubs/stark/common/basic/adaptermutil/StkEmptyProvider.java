package stark.common.basic.adaptermutil;

// Stand-in for the maker's SDK class stark.common.basic.adaptermutil.StkEmptyProvider: a provider
// of blank rows the given number of dp high, under a view type of its own.

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {

    public static final int TYPE_EMPTY = 0x7fff0e01;
    private final int mSizeDp;

    public StkEmptyProvider(int sizeDp) {
        mSizeDp = sizeDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE_EMPTY;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        int px = (int) (mSizeDp * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(px, px));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
