package com.stark.imgedit.model;

/**
 * Stand-in for the image-edit SDK's FuncBean (com.stark.imgedit): one entry of a function list
 * (here the filters), its name, its icon and its id.
 */
public class FuncBean {
    public String name;
    public int iconRes;
    public int id;

    public FuncBean(String name, int iconRes, int id) {
        this.name = name;
        this.iconRes = iconRes;
        this.id = id;
    }
}
