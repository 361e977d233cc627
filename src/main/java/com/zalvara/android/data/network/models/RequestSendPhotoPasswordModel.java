/*
 * Models a response with a status, an expdt string and a nested data object, which may in turn
 * carry an error object with its own header, message and status value. None of the fields carry
 * @SerializedName, so Gson maps each by its exact name, including underscore names such as
 * status_header. Both nested types are inner classes of the response.
 */
package com.zalvara.android.data.network.models;

public class RequestSendPhotoPasswordModel {

    private String expdt;
    private PhotoRequestData data;
    private String status;

    public PhotoRequestData getData() {
        return data;
    }

    public String getExpdt() {
        return expdt;
    }

    public String getStatus() {
        return status;
    }

    public void setData(PhotoRequestData data) {
        this.data = data;
    }

    public void setExpdt(String expdt) {
        this.expdt = expdt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is an inner, not static, class, so plain Java code can only create it with new from an
     * enclosing RequestSendPhotoPasswordModel instance.
     */
    public class PhotoRequestData{

        private PhotoRequestDataError error;
        private String status_header;
        private String status_message;
        /**
         * No accessor exists for this field, so it can only be reached through reflection such as
         * Gson's.
         */
        private String contacts_recordate_ts;
        public PhotoRequestDataError getError() {
            return error;
        }

        public String getStatus_header() {
            return status_header;
        }

        public String getStatus_message() {
            return status_message;
        }

        public void setError(PhotoRequestDataError error) {
            this.error = error;
        }

        public void setStatus_header(String status_header) {
            this.status_header = status_header;
        }

        public void setStatus_message(String status_message) {
            this.status_message = status_message;
        }


    }

    /**
     * Holds the error block. It adds status_val to the header and message fields that
     * PhotoRequestData also has.
     */
    public class PhotoRequestDataError{

        private String status_header;
        private String status_message;
        private String status_val;

        public String getStatus_header() {
            return status_header;
        }

        public String getStatus_message() {
            return status_message;
        }

        public String getStatus_val() {
            return status_val;
        }

        public void setStatus_header(String status_header) {
            this.status_header = status_header;
        }

        public void setStatus_message(String status_message) {
            this.status_message = status_message;
        }

        public void setStatus_val(String status_val) {
            this.status_val = status_val;
        }
    }

}
