/*
 * Gson fills this flat set of counters from one JSON object, pairing each key with a field through
 * its @SerializedName value rather than the field name. Most counters come in new/total pairs, for
 * accepted and pending keys under connect, contact, photo and photoaccess, plus the
 * contact_viewed_you pair. The rest are lone totals or splits. Every field carries @Expose, so it
 * is still mapped when Gson is built to honour only exposed fields, and each has a plain getter
 * and setter with no checks.
 */
package com.zalvara.android.data.network.models.response.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountResponseInboxKeysModel {

    /**
     * count is the only field held as a String, so it is null when the key is absent and its text
     * is kept exactly as sent. A caller wanting a number has to parse it and handle a null or
     * non-numeric value.
     */
    @Expose
    @SerializedName("count")
    private String count;

    /**
     * The int counters stay 0 when their key is missing or sent as JSON null, so 0 cannot tell
     * "none" from "not sent". Gson also accepts a quoted whole number such as "3" here, but a
     * fraction such as 2.5 or plain text fails the whole parse with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("connect_accepted_new")
    private int connect_accepted_new;

    @Expose
    @SerializedName("connect_accepted_total")
    private int connect_accepted_total;

    /**
     * connect_filtered_total has no matching _new counter, unlike the accepted and pending connect
     * counts around it.
     */
    @Expose
    @SerializedName("connect_filtered_total")
    private int connect_filtered_total;

    @Expose
    @SerializedName("connect_pending_new")
    private int connect_pending_new;

    @Expose
    @SerializedName("connect_pending_total")
    private int connect_pending_total;

    @Expose
    @SerializedName("contact_accepted_new")
    private int contact_accepted_new;

    @Expose
    @SerializedName("contact_accepted_total")
    private int contact_accepted_total;

    @Expose
    @SerializedName("contact_pending_new")
    private int contact_pending_new;

    @Expose
    @SerializedName("contact_pending_total")
    private int contact_pending_total;

    @Expose
    @SerializedName("photo_accepted_new")
    private int photo_accepted_new;

    @Expose
    @SerializedName("photo_accepted_total")
    private int photo_accepted_total;

    @Expose
    @SerializedName("photo_pending_new")
    private int photo_pending_new;

    @Expose
    @SerializedName("photo_pending_total")
    private int photo_pending_total;

    @Expose
    @SerializedName("photoaccess_accepted_new")
    private int photoaccess_accepted_new;

    @Expose
    @SerializedName("photoaccess_accepted_total")
    private int photoaccess_accepted_total;

    @Expose
    @SerializedName("photoaccess_pending_new")
    private int photoaccess_pending_new;

    @Expose
    @SerializedName("photoaccess_pending_total")
    private int photoaccess_pending_total;

    /**
     * by_me and by_them are separate keys, and nothing here checks that they add up to
     * connect_accepted_total.
     */
    @Expose
    @SerializedName("connect_accepted_by_me")
    private int connect_accepted_by_me;

    @Expose
    @SerializedName("connect_accepted_by_them")
    private int connect_accepted_by_them;

    @Expose
    @SerializedName("contact_viewed_you_new")
    private int contactViewedYouNew;

    /**
     * The key for this total is contact_viewed_you, with no _total suffix, while the field and its
     * accessors say Total. A change to the server key must be made in the annotation, not the
     * name.
     */
    @Expose
    @SerializedName("contact_viewed_you")
    private int contactViewedYouTotal;

    /**
     * super_connect has only this pending total, with no new or accepted counterpart in this
     * model.
     */
    @Expose
    @SerializedName("super_connect_pending_total")
    private int super_connect_pending_total;

    public int getConnect_accepted_by_me() {
        return connect_accepted_by_me;
    }

    public void setConnect_accepted_by_me(int connect_accepted_by_me) {
        this.connect_accepted_by_me = connect_accepted_by_me;
    }

    public int getConnect_accepted_by_them() {
        return connect_accepted_by_them;
    }

    public void setConnect_accepted_by_them(int connect_accepted_by_them) {
        this.connect_accepted_by_them = connect_accepted_by_them;
    }

    public int getConnect_accepted_new() {
        return connect_accepted_new;
    }

    public void setConnect_accepted_new(int connect_accepted_new) {
        this.connect_accepted_new = connect_accepted_new;
    }

    public int getConnect_accepted_total() {
        return connect_accepted_total;
    }

    public void setConnect_accepted_total(int connect_accepted_total) {
        this.connect_accepted_total = connect_accepted_total;
    }

    public int getConnect_filtered_total() {
        return connect_filtered_total;
    }

    public void setConnect_filtered_total(int connect_filtered_total) {
        this.connect_filtered_total = connect_filtered_total;
    }

    public int getConnect_pending_new() {
        return connect_pending_new;
    }

    public void setConnect_pending_new(int connect_pending_new) {
        this.connect_pending_new = connect_pending_new;
    }

    public int getConnect_pending_total() {
        return connect_pending_total;
    }

    public void setConnect_pending_total(int connect_pending_total) {
        this.connect_pending_total = connect_pending_total;
    }

    public int getContact_accepted_new() {
        return contact_accepted_new;
    }

    public void setContact_accepted_new(int contact_accepted_new) {
        this.contact_accepted_new = contact_accepted_new;
    }

    public int getContact_accepted_total() {
        return contact_accepted_total;
    }

    public void setContact_accepted_total(int contact_accepted_total) {
        this.contact_accepted_total = contact_accepted_total;
    }

    public int getContact_pending_new() {
        return contact_pending_new;
    }

    public void setContact_pending_new(int contact_pending_new) {
        this.contact_pending_new = contact_pending_new;
    }

    public int getContact_pending_total() {
        return contact_pending_total;
    }

    public void setContact_pending_total(int contact_pending_total) {
        this.contact_pending_total = contact_pending_total;
    }

    public int getPhoto_accepted_new() {
        return photo_accepted_new;
    }

    public void setPhoto_accepted_new(int photo_accepted_new) {
        this.photo_accepted_new = photo_accepted_new;
    }

    public int getPhoto_accepted_total() {
        return photo_accepted_total;
    }

    public void setPhoto_accepted_total(int photo_accepted_total) {
        this.photo_accepted_total = photo_accepted_total;
    }

    public int getPhoto_pending_new() {
        return photo_pending_new;
    }

    public void setPhoto_pending_new(int photo_pending_new) {
        this.photo_pending_new = photo_pending_new;
    }

    public int getPhoto_pending_total() {
        return photo_pending_total;
    }

    public void setPhoto_pending_total(int photo_pending_total) {
        this.photo_pending_total = photo_pending_total;
    }

    public int getPhotoaccess_accepted_new() {
        return photoaccess_accepted_new;
    }

    public void setPhotoaccess_accepted_new(int photoaccess_accepted_new) {
        this.photoaccess_accepted_new = photoaccess_accepted_new;
    }

    public int getPhotoaccess_accepted_total() {
        return photoaccess_accepted_total;
    }

    public void setPhotoaccess_accepted_total(int photoaccess_accepted_total) {
        this.photoaccess_accepted_total = photoaccess_accepted_total;
    }

    public int getPhotoaccess_pending_new() {
        return photoaccess_pending_new;
    }

    public void setPhotoaccess_pending_new(int photoaccess_pending_new) {
        this.photoaccess_pending_new = photoaccess_pending_new;
    }

    public int getPhotoaccess_pending_total() {
        return photoaccess_pending_total;
    }

    public void setPhotoaccess_pending_total(int photoaccess_pending_total) {
        this.photoaccess_pending_total = photoaccess_pending_total;
    }

    public int getContactViewedYouTotal() {
        return contactViewedYouTotal;
    }

    public void setContactViewedYouTotal(int contactViewedYouTotal) {
        this.contactViewedYouTotal = contactViewedYouTotal;
    }

    public int getContactViewedYouNew() {
        return contactViewedYouNew;
    }

    public void setContactViewedYouNew(int contactViewedYouNew) {
        this.contactViewedYouNew = contactViewedYouNew;
    }

    /**
     * setCount stores whatever reference it is given, including null. Gson with its default
     * settings leaves a null count out when it serialises this object.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    /**
     * Read this total separately from connect_pending_total. The two come from different keys, and
     * neither getter adds in the other.
     */
    public int getSuper_connect_pending_total() {
        return super_connect_pending_total;
    }

    public void setSuper_connect_pending_total(int super_connect_pending_total) {
        this.super_connect_pending_total = super_connect_pending_total;
    }
}
