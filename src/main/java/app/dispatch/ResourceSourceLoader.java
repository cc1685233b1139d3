/*
 * Feeds a raw app resource, chosen by id, to a MediaPlayer as a looping source.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class ResourceSourceLoader implements AudioPlayerImpl.ISourceLoader {

    public final int resId;

    public ResourceSourceLoader(int resId) {
        this.resId = resId;
    }

    @Override
    public final void onLoadSource(MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(Utils.getApp(), Uri.parse("android.resource://" +
                    Utils.getApp().getPackageName() + "/" + resId));
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
