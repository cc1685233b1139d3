package com.stark.imgedit.model;

/**
 * Stand-in for the image-edit SDK's FuncBean (com.stark.imgedit): one entry of a function list
 * (here the filters), its name and its icon; the id the app passes (its index) is not needed.
 */
public class FuncBean {
    public String name;
    public int iconRes;

    public FuncBean(String name, int iconRes, int id) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
