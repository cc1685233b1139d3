package square;

/**
 * Stand-in for the image-edit SDK's grid type of CropImageView (com.stark.imgedit): a square crop
 * cut into 2x2 (FOUR) or 3x3 (NINE) tiles.
 */
public enum SquareType {
    FOUR(2), NINE(3);

    /** Tiles along each side. */
    public final int side;

    SquareType(int side) {
        this.side = side;
    }
}
