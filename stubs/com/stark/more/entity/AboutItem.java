// Stand-in for the stark "more" module's (maker's SDK) about-screen row: its title.
package com.stark.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
