/*
 * Abstract RecyclerView holder. bind stores the row's position, item and title, then calls
 * onBindItem, so subclasses read the current item through getItem.
 */
package com.zalvara.android.feature.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.listing.ListItem;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private ListItem item;
    private int position;
    /**
     * Starts as an empty string and holds the title passed to the most recent bind.
     */
    private String label = "";

    public BaseViewHolder(final View aView) {
        super(aView);
    }


    protected ListItem getItem() {
        return this.item;
    }



    public void bind(final int position, final ListItem item, final String title) {
        this.position = position;
        this.item = item;
        this.label = title;
        // Runs after the fields are set, so getItem inside onBindItem returns this bind's item.
        onBindItem();

    }


    protected abstract void onBindItem();

}
