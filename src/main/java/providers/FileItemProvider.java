/*
 * Binds a File to a record row with a thumbnail, the modified date and, unless hidden, the media
 * duration.
 */
package providers;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import flc.ast.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public final class FileItemProvider extends BaseItemProvider {

    public final boolean hideDuration;

    public FileItemProvider(boolean hideDuration) {
        this.hideDuration = hideDuration;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        File file = (File) item;
        ImageView imageView = (ImageView) helper.getView(R.id.ivImage);
        Glide.with(getContext()).load(file.getPath()).into(imageView);
        // lastModified is formatted as yyyy/MM/dd. It returns 0 for a file that does not exist.
        helper.setText(R.id.tvDate, TimeUtil.timeByPattern(file.lastModified(), "yyyy/MM/dd"));
        helper.setVisible(R.id.tvDuration, !hideDuration);
        // Returning early skips reading the media duration when the duration view is hidden.
        if (hideDuration) return;
        helper.setText(R.id.tvDuration, TimeUtil.getMmss(MediaUtil.getDuration(file.getPath())));
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record;
    }
}
