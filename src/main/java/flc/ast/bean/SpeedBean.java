/*
 * Pairs a display title with a float speed value and extends SelBean; the constructor sets both
 * fields, and each has a plain getter and setter.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class SpeedBean extends SelBean {
    private String speedTitle;
    private float speedNum;

    public SpeedBean(String speedTitle, float speedNum) {
        this.speedTitle = speedTitle;
        this.speedNum = speedNum;
    }

    public float getSpeedNum() {
        return speedNum;
    }

    public String getSpeedTitle() {
        return speedTitle;
    }

    public void setSpeedNum(float speedNum) {
        this.speedNum = speedNum;
    }

    public void setSpeedTitle(String speedTitle) {
        this.speedTitle = speedTitle;
    }
}
