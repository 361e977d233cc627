package com.zalvara.android.data.network.models;

/**
 * One message of the SOA error feed as the error table keeps it: its short code, and the default
 * header and message shown for it (HomeViewModel fills the table from the error short-code feed).
 */
public class SoaErrorMessageTableModel {

    private final String error_code;
    private final String error_header;
    private final String error_msg_val;

    public SoaErrorMessageTableModel(String error_code, String error_header, String error_msg_val) {
        this.error_code = error_code;
        this.error_header = error_header;
        this.error_msg_val = error_msg_val;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_header() {
        return error_header;
    }

    public String getError_msg_val() {
        return error_msg_val;
    }
}
