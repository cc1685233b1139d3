/*
 * Binds either a video format option or an about-page row, chosen by type. The adapter passed in
 * must be a FormatAdapter for type 0 and a DefAboutItemAdapter for any other type, or the casts in
 * convert throw.
 */
package providers;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.video.VideoFormat;

public final class FormatAboutProvider extends BaseItemProvider {

    public final StkProviderMultiAdapter adapter;
    public final int type;

    public FormatAboutProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch(type){
            case 0:
                VideoFormat format = (VideoFormat) item;
                // The suffix's first character is dropped, so ".mp4" shows as "mp4". The row is
                // selected when its position equals the adapter's selectedPosition.
                helper.setText(R.id.tvItem, format.getSuffix().substring(1)).getView(R.id.tvItem).setSelected(((FormatAdapter) adapter).selectedPosition == helper.getBindingAdapterPosition());
                break;
            default:
                AboutItem aboutItem = (AboutItem) item;
                // The divider is hidden only on the last real data row. With 5 items, row 4 hides
                // it and rows 0 to 3 show it.
                helper.setText(R.id.tvTitle, aboutItem.getTitle()).setVisible(R.id.viewLine, helper.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Both types report view type 1.
        switch(type){
            case 0: return 1;
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch(type){
            case 0: return R.layout.item_speed;
            default: return R.layout.item_lib_about;
        }
    }
}
