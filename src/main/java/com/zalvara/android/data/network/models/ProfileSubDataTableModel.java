package com.zalvara.android.data.network.models;

/**
 * A listed profile's further data, kept beside its mini profile in the profile sub-data table: the
 * member login it belongs to and the data as JSON.
 */
public class ProfileSubDataTableModel {

    private final String memberlogin;
    private final String data;

    public ProfileSubDataTableModel(String memberlogin, String data) {
        this.memberlogin = memberlogin;
        this.data = data;
    }

    public String getMemberlogin() {
        return memberlogin;
    }

    public String getData() {
        return data;
    }
}
