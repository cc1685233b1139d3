package stark.common.basic.bean;

// Stand-in for the maker's SDK class stark.common.basic.bean.SelBean: a list item's selected flag.

public class SelBean {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
