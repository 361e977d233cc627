/*
 * Holds a single helpNumber string as a ListItem row, null until set.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import app.matches.listing.ListItem;

public class ThankYouFooterData implements ListItem {

    private String helpNumber;

    public String getHelpNumber() {
        return helpNumber;
    }

    public void setHelpNumber(String helpNumber) {
        this.helpNumber = helpNumber;
    }
}
