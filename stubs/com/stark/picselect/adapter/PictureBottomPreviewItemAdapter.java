package com.stark.picselect.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import app.dispatch2.SelectedMedia;
import listener.ItemClickListener;

/**
 * Stand-in for the stark picselect SDK's strip of selected media. A tap on an item takes it out of
 * the selection (SelectedMedia.selectedItems) and then tells itemClickListener.
 */
public class PictureBottomPreviewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SelectMediaEntity> dataList;
    public ItemClickListener itemClickListener;
    private final Context context;

    public PictureBottomPreviewItemAdapter(Context context, List<SelectMediaEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFDDDDDD);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectMediaEntity item = dataList.get(position);
        Glide.with(context).load(item.getPath()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) return;
            SelectMediaEntity removed = dataList.get(pos);
            SelectedMedia.selectedItems.remove(removed);
            if (itemClickListener != null) itemClickListener.onItemClick(pos, removed);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
