package com.stark.picselect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;
import java.util.Locale;

import app.dispatch2.SelectedMedia;
import config.MediaSelPrefs;
import listener.ItemClickListener;

/**
 * Stand-in for the stark picselect SDK's media grid. A tap on a cell selects or unselects its item
 * (at most MediaSelPrefs.maxSelect) and then tells itemClickListener; a tap on the cell's "预览"
 * label tells choiceListener. The selection is the shared SelectedMedia.selectedItems.
 */
public class PictureSelectItemAdapter extends RecyclerView.Adapter<PictureSelectItemAdapter.Holder> {

    public ItemClickListener itemClickListener;
    public ItemClickListener choiceListener;
    private final Context context;
    private final List<SelectMediaEntity> data;

    public PictureSelectItemAdapter(Context context, List<SelectMediaEntity> data) {
        this.context = context;
        this.data = data;
    }

    /** Selects or unselects the item; false (nothing changes) when the selection is full. */
    public static boolean toggleSelection(SelectMediaEntity item) {
        List<SelectMediaEntity> sel = SelectedMedia.selectedItems;
        if (sel.contains(item)) {
            sel.remove(item);
        } else if (sel.size() < MediaSelPrefs.getInstance().maxSelect) {
            sel.add(item);
        } else {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SelectMediaEntity item = data.get(position);
        Glide.with(context).load(item.getPath()).into(holder.image);
        int index = SelectedMedia.selectedItems.indexOf(item);
        holder.check.setText(index < 0 ? "" : String.valueOf(index + 1));
        ((GradientDrawable) holder.check.getBackground()).setColor(index < 0 ? 0x66000000 : 0xFF2E7D32);
        holder.duration.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        long s = item.getDuration() / 1000;
        holder.duration.setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && toggleSelection(data.get(pos)) && itemClickListener != null) {
                itemClickListener.onItemClick(pos, data.get(pos));
            }
        });
        holder.preview.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && choiceListener != null) choiceListener.onItemClick(pos, data.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView check;
        final TextView duration;
        final TextView preview;

        Holder(Context context) {
            super(new FrameLayout(context) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    super.onMeasure(widthSpec, widthSpec);
                }
            });
            float d = context.getResources().getDisplayMetrics().density;
            FrameLayout root = (FrameLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setBackgroundColor(0xFFDDDDDD);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(image, new FrameLayout.LayoutParams(-1, -1));
            check = new TextView(context);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setStroke((int) (2 * d), Color.WHITE);
            check.setBackground(circle);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (24 * d), (int) (24 * d), Gravity.TOP | Gravity.END);
            lp.setMargins(0, (int) (6 * d), (int) (6 * d), 0);
            root.addView(check, lp);
            duration = new TextView(context);
            duration.setTextColor(Color.WHITE);
            duration.setShadowLayer(2, 0, 0, Color.BLACK);
            root.addView(duration, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
            preview = new TextView(context);
            preview.setText("预览");
            preview.setTextColor(Color.WHITE);
            preview.setBackgroundColor(0x99000000);
            preview.setPadding((int) (6 * d), (int) (2 * d), (int) (6 * d), (int) (2 * d));
            root.addView(preview, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        }
    }
}
