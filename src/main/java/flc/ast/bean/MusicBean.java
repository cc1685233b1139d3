/*
 * Pairs a music name with an int musicUrl and a playing flag, on top of what SelBean carries.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class MusicBean extends SelBean {
    private String musicName;
    private int musicUrl;
    /**
     * Starts false and is not touched by the constructor; only setMusicPlay changes it.
     */
    private boolean isMusicPlay = false;

    /**
     * Takes the int first and the name second, the reverse of the field order.
     */
    public MusicBean(int musicUrl, String musicName) {
        this.musicUrl = musicUrl;
        this.musicName = musicName;
    }

    public String getMusicName() {
        return musicName;
    }

    public int getMusicUrl() {
        return musicUrl;
    }

    public boolean isMusicPlay() {
        return isMusicPlay;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicPlay(boolean musicPlay) {
        isMusicPlay = musicPlay;
    }

    public void setMusicUrl(int musicUrl) {
        this.musicUrl = musicUrl;
    }
}
