package stark.common.basic.view.container;

// Stand-in for the maker's SDK class stark.common.basic.view.container.StkRecycleView: a plain
// RecyclerView.

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class StkRecycleView extends RecyclerView {
    public StkRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
