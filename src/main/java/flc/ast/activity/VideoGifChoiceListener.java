/*
 * Forwards the thumb choice of one of two stepped seek bars on the GIF screen. Index 0 reports a
 * frame choice and any other index a speed choice, each passing the label string found at the
 * thumb's position in items.
 */
package flc.ast.activity;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class VideoGifChoiceListener implements OnSeekChangeListener {
    public final VideoGifActivity activity;
    public final int index;
    public final String[] items;

    public VideoGifChoiceListener(VideoGifActivity activity, String[] items, int index) {
        this.index = index;
        this.activity = activity;
        this.items = items;
    }

    @Override // com.warkiz.widget.OnSeekChangeListener
    public final void onSeeking(SeekParams choice) {
        switch (this.index) {
            case 0:
                // choice.thumbPosition must be a valid position in items, or the lookup throws.
                VideoGifActivity.onFrameChosen(this.activity, this.items[choice.thumbPosition]);
                return;
            default:
                // Same lookup as the frame branch, so items must cover every thumb position here
                // too.
                VideoGifActivity.onSpeedChosen(this.activity, this.items[choice.thumbPosition]);
                return;
        }
    }
}
