/*
 * Holds one cart line with its product, prices, currency, tax and extra-discount figures, and its
 * offer details. Amounts come in two forms: tax and discount amounts are ints, while price,
 * final_price and discounted_amount are Strings kept as received. Every field has a getter and
 * setter except those with odd accessor names, noted below, and toString prints most fields for
 * logging.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Java serialization of an instance also serializes the OfferDetails elements in offer_details, so
 * that type must be Serializable too or writing the object fails at runtime.
 */
public class CartDetails implements Serializable {

	/**
	 * Exposed only through getCurrency and setCurrency, so accessor names do not match this field
	 * name.
	 */
	private String actual_currency;
	private String country;
	/**
	 * Primitive ints default to 0 when never set, so an absent amount cannot be told apart from a
	 * real zero.
	 */
	private int gst_amount;
	private int gst_waiver_amount;
	private int extra_discount_amount;
	private String extra_discount_text;
	/**
	 * Defaults to false when never set.
	 */
	private boolean extra_discount_auto_applied;
	private int after_extra_discount_gst_amount;
    private String extra_discount_button_text;
    /**
     * Read through is_personalized_product() rather than a getter with an "is" or "get" prefix, so
     * tools that look accessors up by bean naming rules will not find it.
     */
    private boolean is_personalized_product;

	public int getAfter_extra_discount_gst_amount() {
		return after_extra_discount_gst_amount;
	}

	public void setAfter_extra_discount_gst_amount(int after_extra_discount_gst_amount) {
		this.after_extra_discount_gst_amount = after_extra_discount_gst_amount;
	}

	public String getCountry() {
		return country;
	}

	public String getCurrency() {
		return actual_currency;
	}

	public boolean isExtra_discount_auto_applied() {
		return extra_discount_auto_applied;
	}

	public void setExtra_discount_auto_applied(boolean extra_discount_auto_applied) {
		this.extra_discount_auto_applied = extra_discount_auto_applied;
	}

	private String discounted_amount;
	private String display_currency;
	private int duration;
	private String final_price;
	private String id;
	/**
	 * May stay null when never set. toString still handles that, because Arrays.toString prints
	 * "null" for a null array.
	 */
	private OfferDetails[] offer_details;
	private String price;
	private String product_code;
	private String product_name;

	public int getExtra_discount_amount() {
		return extra_discount_amount;
	}

	public void setExtra_discount_amount(int extra_discount_amount) {
		this.extra_discount_amount = extra_discount_amount;
	}

	public String getExtra_discount_text() {
		return extra_discount_text;
	}

	public void setExtra_discount_text(String extra_discount_text) {
		this.extra_discount_text = extra_discount_text;
	}

	public String getDiscounted_amount() {
		return discounted_amount;
	}

	public void setDiscounted_amount(String discounted_amount) {
		this.discounted_amount = discounted_amount;
	}

	public String getDisplay_currency() {
		return display_currency;
	}

	public void setDisplay_currency(String display_currency) {
		this.display_currency = display_currency;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getGst_amount() {
		return gst_amount;
	}

	public void setGst_amount(int gst_amount) {
		this.gst_amount = gst_amount;
	}

	public int getGst_waiver_amount() {
		return gst_waiver_amount;
	}

	public void setGst_waiver_amount(int gst_waiver_amount) {
		this.gst_waiver_amount = gst_waiver_amount;
	}

	public String getFinal_price() {
		return final_price;
	}

	public void setFinal_price(String final_price) {
		this.final_price = final_price;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}


	public OfferDetails[] getOffer_details() {
		return offer_details;
	}

	public void setOffer_details(OfferDetails[] offer_details) {
		this.offer_details = offer_details;
	}


	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getProduct_code() {
		return product_code;
	}

	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCurrency(String currency) {
		this.actual_currency = currency;
	}

    public String getExtra_discount_button_text() {
        return extra_discount_button_text;
    }

    public void setExtra_discount_button_text(String extra_discount_button_text) {
        this.extra_discount_button_text = extra_discount_button_text;
    }

    public boolean is_personalized_product() {
        return is_personalized_product;
    }

    public void setIs_personalized_product(boolean is_personalized_product) {
        this.is_personalized_product = is_personalized_product;
    }

	/**
	 * Covers every field except extra_discount_button_text and is_personalized_product.
	 */
	@Override
	public String toString() {
		return "CartDetails{" +
				"id='" + id + '\'' +
				", duration=" + duration +
				", price='" + price + '\'' +
				", product_code='" + product_code + '\'' +
				", product_name='" + product_name + '\'' +
				", offer_details=" + Arrays.toString(offer_details) +
				", display_currency='" + display_currency + '\'' +
                ", discounted_amount='" + discounted_amount + '\'' +
				", actual_currency='" + actual_currency + '\'' +
				", country='" + country + '\'' +
				", gst_amount=" + gst_amount +
				", gst_waiver_amount=" + gst_waiver_amount +
				", extra_discount_amount=" + extra_discount_amount +
				", extra_discount_text='" + extra_discount_text + '\'' +
				", after_extra_discount_gst_amount=" + after_extra_discount_gst_amount +
				", extra_discount_auto_applied=" + extra_discount_auto_applied +
				", final_price='" + final_price + '\'' +
				'}';
	}
}
