package providers;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Binds a file row; the duration field can be suppressed for files without media length.
 */
public final class FileItemProvider extends BaseItemProvider {

    public final boolean hideDuration;

    public FileItemProvider(boolean hideDuration) {
        this.hideDuration = hideDuration;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        File file = (File) item;
        ImageView imageView = (ImageView) helper.getView(2131296791);
        Glide.with(getContext()).load(file.getPath()).into(imageView);
        helper.setText(2131298002, TimeUtil.timeByPattern(file.lastModified(), "yyyy/MM/dd"));
        // Visibility is set before the early return so rows reused from a duration list hide it
        // too.
        helper.setVisible(2131298005, !hideDuration);
        if (hideDuration) return;
        // Duration is read from the file on each bind, which can be slow for large media.
        helper.setText(2131298005, TimeUtil.getMmss(MediaUtil.getDuration(file.getPath())));
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return 2131493169;
    }
}
