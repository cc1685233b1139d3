package com.stark.picselect.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.picselect.adapter.PictureSelectItemAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import app.dispatch2.SelectedMedia;
import choice.ChoiceChangeListener;

/**
 * Stand-in for the stark picselect SDK's preview screen: the picker's media one page at a time
 * (swipe), with a button that selects or unselects the page shown; each change is reported to
 * choiceMaterialListener.
 */
public class MaterialPreviewActivity extends AppCompatActivity {

    public static ChoiceChangeListener choiceMaterialListener;
    private static final String EXTRA_POSITION = "position";

    private LinearLayoutManager layoutManager;
    private TextView title;
    private TextView choose;

    /** tab (which media kind the picker shows) is not needed: the picker's list is shared. */
    public static void start(Activity activity, int tab, int position) {
        Intent intent = new Intent(activity, MaterialPreviewActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<SelectMediaEntity> items = SelectedMedia.allItems;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = bar(bar, "返回", 0);
        title = bar(bar, "", 1);
        choose = bar(bar, "", 0);
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        RecyclerView pager = new RecyclerView(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : -1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(MaterialPreviewActivity.this).load(items.get(position).getPath()).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) updateBar();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        layoutManager.scrollToPosition(getIntent().getIntExtra(EXTRA_POSITION, 0));
        back.setOnClickListener(v -> finish());
        choose.setOnClickListener(v -> {
            int pos = currentPosition();
            if (pos < items.size() && PictureSelectItemAdapter.toggleSelection(items.get(pos))) {
                updateBar();
                if (choiceMaterialListener != null) choiceMaterialListener.onChoiceChange();
            }
        });
        updateBar();
    }

    private TextView bar(LinearLayout bar, String text, float weight) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : -2, -2, weight));
        return view;
    }

    /** The page shown: the one the pager settled on, else the one it was opened at. */
    private int currentPosition() {
        int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
        return pos >= 0 ? pos : getIntent().getIntExtra(EXTRA_POSITION, 0);
    }

    private void updateBar() {
        List<SelectMediaEntity> items = SelectedMedia.allItems;
        int pos = currentPosition();
        title.setText((pos + 1) + "/" + items.size());
        boolean selected = pos < items.size() && SelectedMedia.selectedItems.contains(items.get(pos));
        choose.setText(selected ? "取消选择" : "选择");
        choose.setBackgroundColor(selected ? 0xFF2E7D32 : 0xFF555555);
    }
}
