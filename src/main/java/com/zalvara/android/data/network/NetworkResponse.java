/*
 * Retrofit callback that forwards a call's outcome to a RetrofitResponseListener held only weakly,
 * so a pending request does not keep the listener, or anything it references, alive. If the
 * listener has been collected by the time Retrofit calls back, the result is dropped silently.
 * Transport failures go to onApiFailed, successful responses go to onSuccessResponse with the
 * body, and other HTTP statuses go to onFailureResponse with data extracted by ZalvaraUtils.
 */
package com.zalvara.android.data.network;

import androidx.annotation.NonNull;

import com.zalvara.android.utils.ZalvaraUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkResponse<T> implements Callback<T> {

    private final WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>> listener;

    public NetworkResponse(ZalvaraNetworkManager.RetrofitResponseListener<T> retrofitResponseListener) {
        this.listener = new WeakReference<>(retrofitResponseListener);
    }

    @Override // retrofit2.Callback
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable e) {
        WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>> weakReference = this.listener;
        ZalvaraNetworkManager.RetrofitResponseListener<T> retrofitResponseListener = weakReference == null ? null : weakReference.get();
        if (retrofitResponseListener == null) {
            return;
        }
        retrofitResponseListener.onApiFailed(e);
    }

    @Override // retrofit2.Callback
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>> weakReference = this.listener;
        ZalvaraNetworkManager.RetrofitResponseListener<T> retrofitResponseListener = weakReference == null ? null : weakReference.get();
        if (retrofitResponseListener == null) {
            return;
        }
        // isSuccessful is true only for codes 200 to 299; a 404, for example, takes the else
        // branch.
        if (response.isSuccessful()) {
            retrofitResponseListener.onSuccessResponse(response.body());
        } else {
            retrofitResponseListener.onFailureResponse(ZalvaraUtils.getErrorResponseData(response));
        }
    }
}
