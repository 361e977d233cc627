package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import java.io.Serializable;

/**
 * One offer on a cart product (CartDetails.offer_details): its type, value and discount, kept as
 * text. Serializable, as CartDetails travels in an Intent.
 */
public class OfferDetails implements Serializable {
    private String type;
    private String value;
    private String discount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
