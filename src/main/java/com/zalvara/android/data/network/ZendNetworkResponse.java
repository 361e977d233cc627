/*
 * Adapts a Retrofit Callback to a ZendRetrofitResponseListener that it holds only weakly, so a
 * pending call does not keep the listener alive. Once the listener is collected, both callbacks
 * drop the result without notice.
 */
package com.zalvara.android.data.network;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZendNetworkResponse<T>  implements Callback<T> {

    private final WeakReference<ZalvaraNetworkManager.ZendRetrofitResponseListener<T>> listener;

    public ZendNetworkResponse(ZalvaraNetworkManager.ZendRetrofitResponseListener<T> listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ZalvaraNetworkManager.ZendRetrofitResponseListener<T> current = listener != null ? listener.get() : null;
        if (current != null) {
            current.onApiFailed(t);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        ZalvaraNetworkManager.ZendRetrofitResponseListener<T> current = listener != null ? listener.get() : null;
        if (current != null) {
            // A 2xx status goes to onSuccessResponse with the body, which may itself be null; any
            // other status calls onFailureResponse without the error body.
            if (response.isSuccessful()) {
                current.onSuccessResponse(response.body());
            } else {
                current.onFailureResponse();
            }
        }
    }
}
