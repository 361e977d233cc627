/*
 * Holds extra response parameters in a plain mutable bean that Gson fills by reflection and
 * callers read through getters. Most JSON keys match the field names exactly, so renaming a field
 * such as trk_id or mobile_contact_number_hidden changes the key it binds to. Only pcdResult and
 * arrTpe are remapped, and they feed the nested ROgOvrviewPcdDtlData and ROGOvrvArrType objects.
 * The class has no logic, validation or defaults of its own, so each field stays null until the
 * parser or a setter assigns it.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class ROGOverwAdditionalParamData {
    /**
     * Boolean wrappers rather than boolean, so a key missing from the JSON leaves null. Unboxing
     * such a getter result straight into an if or a boolean variable throws NullPointerException,
     * so compare with Boolean.TRUE instead.
     */
    private Boolean verification;
    private String reason;
    private String enc;
    private String cmtdom;
    private String medium;
    private String apis;
    /**
     * The JSON key pcdResult binds here despite the field name. The getter and setter keep the
     * lower-case r, as in getrOgOvrviewPcdDtlData.
     */
    @SerializedName("pcdResult")
    private ROgOvrviewPcdDtlData rOgOvrviewPcdDtlData;
    /**
     * Three fields share one declaration but each has its own getter and setter. Their underscore
     * names are also the JSON keys they bind to.
     */
    private String mobile_contact_number_hidden,mobile_contact_std_hidden,mobile_country_code_hidden;
    /**
     * Bound from the JSON key arrTpe rather than from the field name.
     */
    @SerializedName("arrTpe")
    private ROGOvrvArrType rogOvrvArrType;
    private String page;
    private String finalStatus;
    private String trk_id;
    private String email;
    private String mobileIsdStdNumber;
    private Boolean uploaded;
    private Boolean showDigitalId;
    private Boolean showSelfie;
    /**
     * Unlike the other flags this is a String, so the value arrives as text and any true/false
     * test has to compare or parse it rather than unbox it.
     */
    private String hideDeleteOthers;
    private Boolean skipName;

    public String getApis() {
        return apis;
    }

    public String getCmtdom() {
        return cmtdom;
    }

    public String getEmail() {
        return email;
    }

    public String getEnc() {
        return enc;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public String getHideDeleteOthers() {
        return hideDeleteOthers;
    }

    public String getMedium() {
        return medium;
    }

    public String getMobileIsdStdNumber() {
        return mobileIsdStdNumber;
    }

    public String getMobile_contact_number_hidden() {
        return mobile_contact_number_hidden;
    }

    public String getMobile_contact_std_hidden() {
        return mobile_contact_std_hidden;
    }

    public String getMobile_country_code_hidden() {
        return mobile_country_code_hidden;
    }

    public String getPage() {
        return page;
    }

    public String getReason() {
        return reason;
    }

    public ROGOvrvArrType getRogOvrvArrType() {
        return rogOvrvArrType;
    }

    public Boolean getShowDigitalId() {
        return showDigitalId;
    }

    public Boolean getShowSelfie() {
        return showSelfie;
    }

    public Boolean getSkipName() {
        return skipName;
    }

    public String getTrk_id() {
        return trk_id;
    }

    public Boolean getUploaded() {
        return uploaded;
    }

    public Boolean getVerification() {
        return verification;
    }

    /**
     * The accessor name keeps the field's lower-case r, so a search for getROg finds nothing.
     */
    public ROgOvrviewPcdDtlData getrOgOvrviewPcdDtlData() {
        return rOgOvrviewPcdDtlData;
    }

    public void setApis(String apis) {
        this.apis = apis;
    }

    public void setCmtdom(String cmtdom) {
        this.cmtdom = cmtdom;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }

    public void setFinalStatus(String finalStatus) {
        this.finalStatus = finalStatus;
    }

    public void setHideDeleteOthers(String hideDeleteOthers) {
        this.hideDeleteOthers = hideDeleteOthers;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setMobileIsdStdNumber(String mobileIsdStdNumber) {
        this.mobileIsdStdNumber = mobileIsdStdNumber;
    }

    public void setMobile_contact_number_hidden(String mobile_contact_number_hidden) {
        this.mobile_contact_number_hidden = mobile_contact_number_hidden;
    }

    public void setMobile_contact_std_hidden(String mobile_contact_std_hidden) {
        this.mobile_contact_std_hidden = mobile_contact_std_hidden;
    }

    public void setMobile_country_code_hidden(String mobile_country_code_hidden) {
        this.mobile_country_code_hidden = mobile_country_code_hidden;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRogOvrvArrType(ROGOvrvArrType rogOvrvArrType) {
        this.rogOvrvArrType = rogOvrvArrType;
    }

    public void setShowDigitalId(Boolean showDigitalId) {
        this.showDigitalId = showDigitalId;
    }

    public void setShowSelfie(Boolean showSelfie) {
        this.showSelfie = showSelfie;
    }

    public void setSkipName(Boolean skipName) {
        this.skipName = skipName;
    }

    public void setTrk_id(String trk_id) {
        this.trk_id = trk_id;
    }

    public void setUploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setVerification(Boolean verification) {
        this.verification = verification;
    }

    public void setrOgOvrviewPcdDtlData(ROgOvrviewPcdDtlData rOgOvrviewPcdDtlData) {
        this.rOgOvrviewPcdDtlData = rOgOvrviewPcdDtlData;
    }
}
