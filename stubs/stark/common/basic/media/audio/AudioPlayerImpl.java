package stark.common.basic.media.audio;

// Stand-in for the maker's SDK class stark.common.basic.media.audio.AudioPlayerImpl: one
// MediaPlayer; play() takes its source from a loader and starts once prepared. A player that
// needListenAppStatusChanged() pauses while the app is in the background and resumes after.

import android.app.Activity;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public abstract class AudioPlayerImpl {

    public interface ISourceLoader {
        void onLoadSource(MediaPlayer mediaPlayer);
    }

    protected MediaPlayer mPlayer;
    private boolean mPausedByApp;
    private Utils.OnAppStatusChangedListener mAppListener;

    public abstract boolean needListenAppStatusChanged();

    /** Whether the player ticks its playing time (nothing in this app reads it). */
    public abstract boolean needUpdateTime();

    /** The loader sets the data source, as in play(path). */
    public static void c(String path, MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play(ISourceLoader loader) {
        stop();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        loader.onLoadSource(player);
        player.setOnPreparedListener(mp -> {
            if (mp == mPlayer) mp.start();
        });
        try {
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            return;
        }
        if (needListenAppStatusChanged() && mAppListener == null) {
            mAppListener = new Utils.OnAppStatusChangedListener() {
                @Override
                public void onForeground(Activity activity) {
                    if (mPausedByApp) resume();
                    mPausedByApp = false;
                }

                @Override
                public void onBackground(Activity activity) {
                    mPausedByApp = isPlaying();
                    pause();
                }
            };
            AppUtils.registerAppStatusChangedListener(mAppListener);
        }
    }

    public boolean isPlaying() {
        try {
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        if (isPlaying()) mPlayer.pause();
    }

    public void resume() {
        try {
            if (mPlayer != null && !mPlayer.isPlaying()) mPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mPlayer.release();
            mPlayer = null;
        }
        if (mAppListener != null) {
            AppUtils.unregisterAppStatusChangedListener(mAppListener);
            mAppListener = null;
        }
    }
}
