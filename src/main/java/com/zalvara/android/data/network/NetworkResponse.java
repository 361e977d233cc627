package com.zalvara.android.data.network;

import androidx.annotation.NonNull;

import com.zalvara.android.utils.ZalvaraUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that holds its listener weakly, so an in-flight call does not keep the
 * listener alive.
 */
public class NetworkResponse<T> implements Callback<T> {

    private final WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>> listener;

    public NetworkResponse(ZalvaraNetworkManager.RetrofitResponseListener<T> retrofitResponseListener) {
        this.listener = new WeakReference<>(retrofitResponseListener);
    }

    @Override // retrofit2.Callback
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable e) {
        WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>> weakReference = this.listener;
        // If the listener has been collected, the result is dropped without any callback.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        this.listener.get().onApiFailed(e);
    }

    @Override // retrofit2.Callback
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>> weakReference = this.listener;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        // Non-2xx responses go to onFailureResponse with parsed error data; onApiFailed is only
        // for transport failures.
        if (response.isSuccessful()) {
            this.listener.get().onSuccessResponse(response.body());
        } else {
            this.listener.get().onFailureResponse(ZalvaraUtils.getErrorResponseData(response));
        }
    }
}
