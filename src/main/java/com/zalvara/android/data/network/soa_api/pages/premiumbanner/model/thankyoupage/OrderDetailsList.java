/*
 * Wraps a list of OrderCustomDetails as a single ListItem row, together with a flag that is false
 * until setExpandRequired is called.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import java.util.ArrayList;

import app.matches.listing.ListItem;

public class OrderDetailsList implements ListItem {

    /**
     * Package-private and null until setOrderCustomDetails is called. The getter returns this same
     * list, not a copy.
     */
    ArrayList<OrderCustomDetails> orderCustomDetails;
    boolean isExpandRequired = false;

    public ArrayList<OrderCustomDetails> getOrderCustomDetails() {
        return orderCustomDetails;
    }

    public boolean isExpandRequired() {
        return isExpandRequired;
    }

    public void setExpandRequired(boolean expandRequired) {
        isExpandRequired = expandRequired;
    }

    public void setOrderCustomDetails(ArrayList<OrderCustomDetails> orderCustomDetails) {
        this.orderCustomDetails = orderCustomDetails;
    }
}
