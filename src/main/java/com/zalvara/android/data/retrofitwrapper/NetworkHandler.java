/*
 * Runs a Retrofit Call synchronously in handle() and turns the outcome into a Resource through
 * three overridable hooks: onSuccess for a successful status, onUnSuccessful for any other status,
 * onFail for any thrown exception.
 */
package com.zalvara.android.data.retrofitwrapper;

import app.result.ErrorMessages;

import retrofit2.Call;
import retrofit2.Response;

public class NetworkHandler<T> {

    public Resource<T> response;
    Call<T> call;
    /**
     * Stays -1 when execute() throws, since no status was received.
     */
    int code = -1;

    public NetworkHandler(Call<T> call) {
        this.call = call;
    }

    public Resource<T> handle() {

        try {
            Response<T> response = call.execute();
            code = response.code();

            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                onUnSuccessful(response);
            }

            // A hook may leave this field null, as NetworkHandlerCustom's hooks fill their own
            // field, so the code is copied only when one exists.
            if (this.response != null) {
                this.response.setCode(response.code());
            }

        } catch (Exception e) {
            e.printStackTrace();
            onFail(e);
        }

        // Returns the field; the local response is out of scope here.
        return response;
    }

    public void onFail(Exception e) {
        response = Resource.Companion.error(ErrorMessages.messageFor(e), null);
    }

    public void onUnSuccessful(Response<T> response) {
        this.response = Resource.Companion.unsuccessful(response.errorBody(), null);
    }

    public void onSuccess(Response<T> response) {
        this.response = Resource.Companion.success(response.body());
    }

}
