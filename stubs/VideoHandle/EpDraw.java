package VideoHandle;

/**
 * Stand-in for EpMedia's VideoHandle.EpDraw: a picture laid over the video at (picX, picY) with the
 * size picWidth x picHeight, turned by setRotate degrees.
 */
public class EpDraw {
    public final String picPath;
    public final int picX;
    public final int picY;
    public final float picWidth;
    public final float picHeight;
    public double rotate;

    public EpDraw(String picPath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picPath = picPath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
    }

    public EpDraw setRotate(double rotate) {
        this.rotate = rotate;
        return this;
    }
}
