/*
 * Gson model for a membership block of a dashboard response. Each field is filled from the JSON
 * key named in its @SerializedName, and the nested objects map to Quota and MembershipProductInfo.
 * The accessors only read and write fields. The product info has a getter but no setter, so
 * outside code gets it only from parsing.
 */
package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembershipData {

    @SerializedName("membership")
    @Expose
    private String membership;
    /**
     * Kept as the raw String from valid_till; no date parsing happens in this class.
     */
    @SerializedName("valid_till")
    @Expose
    private String validTill;
    /**
     * Primitive, so a missing or null remaining_renewal_days leaves the field at 0, not null.
     */
    @SerializedName("remaining_renewal_days")
    @Expose
    private int remainingRenewalDays;
    /**
     * Defaults to false when renew_membership is absent. Its accessors are getIsRenewMembership
     * and setIsRenewMembership, not the usual isX form.
     */
    @SerializedName("renew_membership")
    @Expose
    private boolean isRenewMembership;
    @SerializedName("profileid")
    @Expose
    private String profileid;
    @SerializedName("upgrade_type")
    @Expose
    private String upgradeType;
    @SerializedName("quota")
    @Expose
    private Quota quota;
    /**
     * Annotation order is reversed compared with the other fields, which has no effect on how Gson
     * reads them.
     */
    @Expose
    @SerializedName("membership_product_info")
    private MembershipProductInfo mMembershipProductInfo;

    /**
     *
     * @return
     * The membership
     */
    public String getMembership() {
        return membership;
    }

    /**
     *
     * @param membership
     * The membership
     */
    public void setMembership(String membership) {
        this.membership = membership;
    }

    /**
     *
     * @return
     * The validTill
     */
    public String getValidTill() {
        return validTill;
    }

    /**
     *
     * @param validTill
     * The valid_till
     */
    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * Null when the response had no membership_product_info key, since nothing else in this class
     * assigns the field.
     */
    public MembershipProductInfo getMembershipProductInfo() {
        return mMembershipProductInfo;
    }
    /**
     *
     * @return
     * The remainingRenewalDays
     */
    public int getRemainingRenewalDays() {
        return remainingRenewalDays;
    }

    /**
     *
     * @param remainingRenewalDays
     * The remaining_renewal_days
     */
    public void setRemainingRenewalDays(int remainingRenewalDays) {
        this.remainingRenewalDays = remainingRenewalDays;
    }

    /**
     *
     * @return
     * The isRenewMembership
     */
    public boolean getIsRenewMembership() {
        return isRenewMembership;
    }

    /**
     *
     * @param isRenewMembership
     * The renew_membership
     */
    public void setIsRenewMembership(boolean isRenewMembership) {
        this.isRenewMembership = isRenewMembership;
    }

    /**
     *
     * @return
     * The profileid
     */
    public String getProfileid() {
        return profileid;
    }

    /**
     *
     * @param profileid
     * The profileid
     */
    public void setProfileid(String profileid) {
        this.profileid = profileid;
    }

    /**
     *
     * @return
     * The upgradeType
     */
    public String getUpgradeType() {
        return upgradeType;
    }

    /**
     *
     * @param upgradeType
     * The upgrade_type
     */
    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    /**
     *
     * @return
     * The quota
     */
    public Quota getQuota() {
        // Null when the quota key is missing, so callers should check before reading from it.
        return quota;
    }

    /**
     *
     * @param quota
     * The quota
     */
    public void setQuota(Quota quota) {
        this.quota = quota;
    }

}
