package model;

/**
 * A clothes picture laid over the ID photo.
 */
public class ClothesItem {
    /**
     * Public and mutable; nothing checks the resource id.
     */
    public int imageRes;

    public ClothesItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
