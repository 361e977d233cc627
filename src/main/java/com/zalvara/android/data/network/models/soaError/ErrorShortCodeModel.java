/*
 * Only data sits behind a getter; the nested classes expose public fields that callers read
 * directly, and any key the feed leaves out leaves its field null.
 */
package com.zalvara.android.data.network.models.soaError;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/** The error short-code feed (RetrofitSOAClient.getShortCodeApi): its version and, per error code, the default header and message. */
public class ErrorShortCodeModel {
    @SerializedName("data")
    private Data data;

    public Data get_data() {
        return data;
    }

    public static class Data {
        @SerializedName("version")
        public String _version;
        /**
         * A map keyed by error code, so looking up a code the feed lacks gives null.
         */
        @SerializedName("message_feed")
        public HashMap<String, Message> _messageFeed;
    }

    public static class Message {
        @SerializedName("default")
        public Text _default;
    }

    public static class Text {
        @SerializedName("header")
        public String _header;
        @SerializedName("message")
        public String _message;
    }
}
