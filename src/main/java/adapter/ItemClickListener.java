/*
 * Callbacks for item taps and long presses. The long-press result reports whether the event was
 * consumed.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener {
    boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position);

    void onItemClick(View v, RecyclerView.ViewHolder holder, int position);
}
