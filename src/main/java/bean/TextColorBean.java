package bean;

/**
 * One colour swatch of the colour lists (text, pen and background colours): a "#RRGGBB" string
 * and whether it is the selected one.
 */
public class TextColorBean {
    public String color;
    /**
     * Only one swatch of a list is selected; EditActivity clears every flag before setting one.
     */
    public boolean selected;

    public TextColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
