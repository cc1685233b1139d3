package VideoHandle;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stand-in for EpMedia's VideoHandle.EpVideo: one input video and the ffmpeg filters to apply to
 * it (rotation/mirror, crop, a free filter) plus the pictures to draw over it.
 */
public class EpVideo {
    public final String videoPath;
    public final StringBuilder filter = new StringBuilder();
    public final ArrayList<EpDraw> draws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Turns the picture by rotation degrees (any multiple of 90, negative too), mirrored if isFlip. */
    public EpVideo rotation(int rotation, boolean isFlip) {
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                return addFilter(isFlip ? "transpose=3" : "transpose=2");
            case 180:
                return addFilter(isFlip ? "vflip" : "vflip,hflip");
            case 270:
                return addFilter(isFlip ? "transpose=0" : "transpose=1");
            default:
                return isFlip ? addFilter("hflip") : this;
        }
    }

    /** Keeps the width x height rectangle at (x, y); sizes are made even for the H.264 encoder. */
    public EpVideo crop(float width, float height, float x, float y) {
        int w = Math.max(2, ((int) width) & ~1), h = Math.max(2, ((int) height) & ~1);
        return addFilter(String.format(Locale.US, "crop=%d:%d:%d:%d", w, h, Math.max(0, (int) x), Math.max(0, (int) y)));
    }

    public EpVideo addFilter(String f) {
        if (f != null && !f.isEmpty()) {
            if (filter.length() > 0) filter.append(',');
            filter.append(f);
        }
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
