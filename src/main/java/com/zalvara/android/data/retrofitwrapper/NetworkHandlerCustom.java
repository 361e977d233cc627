package com.zalvara.android.data.retrofitwrapper;

import app.result.ErrorMessages;

import retrofit2.Call;
import retrofit2.Response;

public abstract class NetworkHandlerCustom<T, E> extends NetworkHandler<T> {

    /**
     * Hides the parent's response field. The hooks here fill this one, so the code is copied in
     * getResponse() rather than by handle(). Protected, so that a Kotlin caller's `.response` runs
     * getResponse() instead of reading the field before the call is made.
     */
    protected Resource<E> response;

    public NetworkHandlerCustom(Call<T> call) {
        super(call);
    }

    public Resource<E> getResponse() {
        handle();

        if (response != null) {
            // code is still -1 when the call threw.
            response.setCode(code);
        }

        return response;
    }

    @Override
    public void onFail(Exception e) {
        response = Resource.Companion.error(ErrorMessages.messageFor(e), null);
    }

    @Override
    public void onUnSuccessful(Response<T> response) {
        this.response = Resource.Companion.unsuccessful(response.errorBody(), null);
    }


    @Override
    public abstract void onSuccess(Response<T> response);

}
