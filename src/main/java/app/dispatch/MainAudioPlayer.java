/*
 * Configures the shared audio player to follow app status changes and skip time updates, with one
 * static slot for the instance.
 */
package app.dispatch;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class MainAudioPlayer extends AudioPlayerImpl {

    public static MainAudioPlayer instance;

    @Override
    public final boolean needListenAppStatusChanged() {
        return true;
    }

    @Override
    public final boolean needUpdateTime() {
        return false;
    }

}
