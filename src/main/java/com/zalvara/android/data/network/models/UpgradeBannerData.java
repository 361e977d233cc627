/*
 * Carries an upgrade banner's image, count, title, subtitle and details as a ListItem. Each String
 * getter turns null into an empty String, so callers can bind the values without null checks.
 */
package com.zalvara.android.data.network.models;

import app.matches.listing.ListItem;

public class UpgradeBannerData implements ListItem {
    private String img;
    private int count;
    private String title;
    private String subtitle;
    private String details;

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetails() {
        return details == null ? "" : details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two UpgradeBannerData instances are equal whatever their fields hold, so
        // equality-based comparisons treat every banner as the same item.
        return obj instanceof UpgradeBannerData;
    }

    @Override
    public int hashCode() {
        // Constant for the class, which keeps it consistent with equals: objects that are equal
        // must share a hash code.
        return UpgradeBannerData.class.getName().hashCode();
    }
}
