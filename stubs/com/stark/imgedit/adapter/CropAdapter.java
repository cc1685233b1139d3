package com.stark.imgedit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.RatioItem;

import java.util.List;

import app.crop.OnCropScaleListener;

/**
 * Stand-in for the image-edit SDK's CropAdapter (com.stark.imgedit): the crop ratio presets, icon
 * over label, the selected one highlighted; a tap selects it and tells clickListener its ratio.
 */
public class CropAdapter extends RecyclerView.Adapter<CropAdapter.Holder> {
    public int selectedIndex;
    public OnCropScaleListener clickListener;
    private final List<RatioItem> mItems;

    public CropAdapter(List<RatioItem> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RatioItem item = mItems.get(position);
        holder.bind(item.iconRes, item.text, position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedIndex = pos;
            notifyDataSetChanged();
            if (clickListener != null) clickListener.onCropScaleChanged(mItems.get(pos).ratio);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /** An item view made in code: icon over label. Shared with FilterAdapter. */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
            icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            layout.addView(icon, new LinearLayout.LayoutParams(size, size));
            label = new TextView(context);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setGravity(Gravity.CENTER);
            layout.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(int iconRes, String text, boolean selected) {
            icon.setImageResource(iconRes);
            label.setText(text);
            label.setTextColor(selected ? Color.parseColor("#FF4D4E") : Color.parseColor("#333333"));
            itemView.setAlpha(selected ? 1f : 0.7f);
        }
    }
}
