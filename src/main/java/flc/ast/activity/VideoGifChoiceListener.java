package flc.ast.activity;

import choice.Choice;
import choice.OnChoiceListener;

/**
 * One listener for two pickers: index 0 picks the frame rate and any other index picks the speed.
 */
public final class VideoGifChoiceListener implements OnChoiceListener {
    public final VideoGifActivity activity;
    public final int index;
    public final String[] items;

    public VideoGifChoiceListener(VideoGifActivity videoGifActivity, String[] strArr, int i) {
        this.index = i;
        this.activity = videoGifActivity;
        this.items = strArr;
    }

    @Override // choice.OnChoiceListener
    public final void onChoice(Choice choice) {
        switch (this.index) {
            case 0:
                // choice.index must be a valid position in items, or the lookup throws.
                String str = this.items[choice.index];
                VideoGifActivity.updateFrameOf(this.activity, str);
                return;
            default:
                String str2 = this.items[choice.index];
                VideoGifActivity.updateSpeedOf(this.activity, str2);
                return;
        }
    }
}
