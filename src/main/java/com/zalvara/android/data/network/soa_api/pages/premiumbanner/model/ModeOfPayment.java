/*
 * Describes one payment option mapped from JSON by Gson. Gson uses the SerializedName keys where
 * given and the field names otherwise. The juspay_payment and checkout_payment flags are boxed, so
 * an absent key stays null. Their getters turn null into false, which means callers only ever see
 * a primitive boolean.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModeOfPayment {

    private String id;
    private OrderAmount  order_amount;
    private String category;
    private String type;
    private String mode;
    /**
     * Boxed so that a missing key stays null instead of false. getJuspay_payment folds null and
     * false into false.
     */
    private Boolean juspay_payment;
    /**
     * JSON key "mandate_support_vpa" is mapped onto this list, which is null when the key is
     * absent.
     */
    @SerializedName("mandate_support_vpa")
    private List<String> mandateSupportedVpas;
    private Boolean checkout_payment;

    private String checkout_id;

    private String special_message;

    /**
     * Filled from the JSON key "paytm_cashback_offer" rather than the field name.
     */
    @SerializedName("paytm_cashback_offer")
    private CashbackOffers paytmCashbackOffer;

    public FenvoVoDetails getFenvoVoDetails() {
        return fenvoVoDetails;
    }

    public void setFenvoVoDetails(FenvoVoDetails fenvoVoDetails) {
        this.fenvoVoDetails = fenvoVoDetails;
    }

    /**
     * Filled from the JSON key "auto_subscription_details". The field name and its accessors
     * differ from that key.
     */
    @SerializedName("auto_subscription_details")
    private FenvoVoDetails fenvoVoDetails;

    public List<String> getMandateSupportedVpas() {
        return mandateSupportedVpas;
    }

    public void setMandateSupportedVpas(List<String> mandateSupportedVpas) {
        this.mandateSupportedVpas = mandateSupportedVpas;
    }

    public CashbackOffers getPaytmCashbackOffer() {
        return paytmCashbackOffer;
    }

    public void setPaytmCashbackOffer(CashbackOffers paytmCashbackOffer) {
        this.paytmCashbackOffer = paytmCashbackOffer;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public OrderAmount getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(OrderAmount order_amount) {
        this.order_amount = order_amount;
    }

    /**
     * Boolean.TRUE.equals returns true only for a non-null TRUE, so null yields false with no
     * unboxing NullPointerException.
     */
    public boolean getJuspay_payment() { return Boolean.TRUE.equals(juspay_payment); }

    public void setJuspay_payment(Boolean juspay_payment) { this.juspay_payment = juspay_payment; }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getSpecial_message() {
        return special_message;
    }

    public void setSpecial_message(String special_message) {
        this.special_message = special_message;
    }

    /**
     * Same null-to-false rule as getJuspay_payment, for a checkout_payment flag that is missing or
     * null.
     */
    public boolean getCheckout_payment() {
        return Boolean.TRUE.equals(checkout_payment);
    }

    public void setCheckout_payment(Boolean checkout_payment) {
        this.checkout_payment = checkout_payment;
    }

    public String getCheckout_id() {
        return checkout_id;
    }

    public void setCheckout_id(String checkout_id) {
        this.checkout_id = checkout_id;
    }
    /**
     * Leaves out special_message and paytmCashbackOffer. It also prints the raw boxed flags, so
     * null shows up here even though the getters report false.
     */
    @Override
    public String toString() {
        return "ModeOfPayment{" +
                "id='" + id + '\'' +
                ", order_amount=" + order_amount +
                ", category='" + category + '\'' +
                ", type='" + type + '\'' +
                ", mode='" + mode + '\'' +
                ", juspay_payment=" + juspay_payment +
                ", checkout_payment=" + checkout_payment +
                ", fenvoVoDetails=" + fenvoVoDetails +
                ", mandateSupportVpa=" + mandateSupportedVpas +
                ", checkout_id=" + checkout_id +
                '}';
    }
}
