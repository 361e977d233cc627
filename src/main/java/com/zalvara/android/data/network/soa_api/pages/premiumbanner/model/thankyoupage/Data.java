/*
 * Carries the data block of an order confirmation response, mapped by Gson from the SerializedName
 * keys. Money values and duration are kept as Strings exactly as sent, and nothing is parsed or
 * computed here. Gson writes fields directly by reflection, so orderItems and discount are still
 * filled even though they have no setter.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("crm_no")
    @Expose
    private String crmNo;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("mode_of_payment")
    @Expose
    private String modeOfPayment;
    @SerializedName("product")
    @Expose
    private String product;

    @SerializedName("auto_renewal_text")
    @Expose
    private String autoRenewalText;

    @SerializedName("gst_text")
    @Expose
    private String gstText;

    /**
     * Together with amount_gst and discount_without_gst, this is one of the tax-related figures
     * sent separately. This class never derives one from another.
     */
    @SerializedName("amount_without_gst")
    @Expose
    private String amountWithoutGst;


    @SerializedName("contact_details")
    @Expose
    private String contactDetails;

    @SerializedName("discount_without_gst")
    @Expose
    private String discountWithoutGst;

    /**
     * This value has a getter but no setter, so only deserialization sets it.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("amount_gst")
    @Expose
    private String gstAmount;

    public boolean isPersonalizedProduct() {
        return isPersonalizedProduct;
    }

    public void setPersonalizedProduct(boolean personalizedProduct) {
        isPersonalizedProduct = personalizedProduct;
    }

    /**
     * A primitive, so it reads as false when the key is missing.
     */
    @SerializedName("is_personalized_product")
    @Expose
    private boolean isPersonalizedProduct;

    /**
     * The explicit null matches the default. It stays null when the key is absent, so callers
     * should check before iterating.
     */
    @SerializedName("order_items")
    @Expose
    private List<ThankYouOrderItem> orderItems = null;
    @SerializedName("order_details")
    @Expose
    private List<OrderDetail> orderDetails = null;

    @SerializedName("sub_sections")
    @Expose
    private List<SubSection> subSections = null;

    @SerializedName("sub_text")
    @Expose
    private String subText;

    @SerializedName("zalvara_care_title")
    @Expose
    private String zalvaraCareTitle;

    @SerializedName("zalvara_care_amount")
    @Expose
    private String zalvaraCareAmount;

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getZalvaraCareTitle() {
        return zalvaraCareTitle;
    }

    public void setZalvaraCareTitle(String zalvaraCareTitle) {
        this.zalvaraCareTitle = zalvaraCareTitle;
    }

    public String getZalvaraCareAmount() {
        return zalvaraCareAmount;
    }

    public void setZalvaraCareAmount(String zalvaraCareAmount) {
        this.zalvaraCareAmount = zalvaraCareAmount;
    }

    public String getGstText() {
        return gstText;
    }

    public void setGstText(String gstText) {
        this.gstText = gstText;
    }

    public String getAmountWithoutGst() {
        return amountWithoutGst;
    }

    public void setAmountWithoutGst(String amountWithoutGst) {
        this.amountWithoutGst = amountWithoutGst;
    }

    public String getDiscountWithoutGst() {
        return discountWithoutGst;
    }

    public void setDiscountWithoutGst(String discountWithoutGst) {
        this.discountWithoutGst = discountWithoutGst;
    }

    public String getGstAmount() {
        return gstAmount;
    }

    public void setGstAmount(String gstAmount) {
        this.gstAmount = gstAmount;
    }

    public String getAutoRenewalText() {
        return autoRenewalText;
    }

    public void setAutoRenewalText(String autoRenewalText) {
        this.autoRenewalText = autoRenewalText;
    }

    /**
     * No setter exists for orderItems, so apart from Gson the list can only be changed through the
     * returned reference.
     */
    public List<ThankYouOrderItem> getOrderItems() {
        return orderItems;
    }

    public String getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(String contactDetails) {
        this.contactDetails = contactDetails;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getCrmNo() {
        return crmNo;
    }

    public void setCrmNo(String crmNo) {
        this.crmNo = crmNo;
    }

    public String getDiscount() { return discount; }

    /**
     * Unlike most fields, the orderDetails setter comes before its getter. Both simply store and
     * return the same list reference.
     */
    public void setOrderDetails(List<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public List<SubSection> getSubSections() {
        return subSections;
    }

    public void setSubSections(List<SubSection> subSections) {
        this.subSections = subSections;
    }
}
