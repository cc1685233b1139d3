package flc.ast.activity;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * One listener for two pickers: index 0 picks the frame rate and any other index picks the speed.
 */
public final class VideoGifChoiceListener implements OnSeekChangeListener {
    public final VideoGifActivity activity;
    public final int index;
    public final String[] items;

    public VideoGifChoiceListener(VideoGifActivity videoGifActivity, String[] strArr, int i) {
        this.index = i;
        this.activity = videoGifActivity;
        this.items = strArr;
    }

    @Override // com.warkiz.widget.OnSeekChangeListener
    public final void onSeeking(SeekParams choice) {
        switch (this.index) {
            case 0:
                // choice.thumbPosition must be a valid position in items, or the lookup throws.
                String str = this.items[choice.thumbPosition];
                VideoGifActivity.onFrameChosen(this.activity, str);
                return;
            default:
                String str2 = this.items[choice.thumbPosition];
                VideoGifActivity.onSpeedChosen(this.activity, str2);
                return;
        }
    }
}
