/*
 * Wraps an optional error object from a Gson-parsed response. The outer class holds only that
 * error, and the nested Error class carries its time, flags, group, header, message, short code,
 * query string, status and url, all as text except flags. Only messageShortcode is remapped, from
 * message_shortcode; every other field binds by its own name. The flags reuse Resource.Flags from
 * the retrofit wrapper package.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.retrofitwrapper.Resource;

import java.io.Serializable;

public class SOARecommendationModel {

    @Expose
    @SerializedName("error")
    private Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public class Error implements Serializable {

        private String datetime;

        private Resource.Flags flags;

        private String group;

        private String header;

        private String message;
        @SerializedName("message_shortcode")
        private String messageShortcode;

        private String qs;

        private String status;

        public String getDatetime() {
            return datetime;
        }

        public Resource.Flags getFlags() {
            return flags;
        }

        public String getGroup() {
            return group;
        }

        public String getHeader() {
            return header;
        }

        public String getMessage() {
            return message;
        }

        public String getMessageShortcode() {
            return messageShortcode;
        }

        public String getQs() {
            return qs;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setFlags(Resource.Flags flags) {
            this.flags = flags;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMessageShortcode(String messageShortcode) {
            this.messageShortcode = messageShortcode;
        }

        public void setQs(String qs) {
            this.qs = qs;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Declared after the accessors but parsed like any other field, since Gson binds by field
         * name wherever the field appears in the class.
         */
        private String url;

    }
}
