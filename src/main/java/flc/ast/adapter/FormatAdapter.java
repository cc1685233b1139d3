/*
 * Multi-type adapter for VideoFormat items that registers FormatAboutProvider and gives it this
 * adapter along with 0.
 */
package flc.ast.adapter;

import providers.FormatAboutProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.video.VideoFormat;

public class FormatAdapter extends StkProviderMultiAdapter<VideoFormat> {
    /**
     * -1 means no format is selected yet.
     */
    public int selectedPosition;

    public FormatAdapter() {
        this.selectedPosition = -1;
        addItemProvider(new FormatAboutProvider(this, 0));
    }
}
