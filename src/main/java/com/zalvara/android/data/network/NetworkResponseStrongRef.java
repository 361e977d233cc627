/*
 * Same dispatch as NetworkResponse, but the listener is held strongly. A non-null listener is
 * therefore reached whenever Retrofit calls back, at the cost of staying alive until the call
 * finishes. A null listener turns both callbacks into no-ops.
 */
package com.zalvara.android.data.network;

import androidx.annotation.NonNull;

import com.zalvara.android.utils.ZalvaraUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkResponseStrongRef<T> implements Callback<T> {

    private final ZalvaraNetworkManager.RetrofitResponseListener<T> listener;

    public NetworkResponseStrongRef(ZalvaraNetworkManager.RetrofitResponseListener<T> retrofitResponseListener) {
        this.listener = retrofitResponseListener;
    }

    @Override // retrofit2.Callback
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable e) {
        ZalvaraNetworkManager.RetrofitResponseListener<T> retrofitResponseListener = this.listener;
        // A null throwable is also ignored, so no failure is reported in that case.
        if (retrofitResponseListener == null || e == null) {
            return;
        }
        retrofitResponseListener.onApiFailed(e);
    }

    @Override // retrofit2.Callback
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        if (this.listener != null) {
            if (response.isSuccessful()) {
                this.listener.onSuccessResponse(response.body());
            } else {
                this.listener.onFailureResponse(ZalvaraUtils.getErrorResponseData(response));
            }
        }
    }
}
