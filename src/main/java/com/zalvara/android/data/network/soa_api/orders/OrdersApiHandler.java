package com.zalvara.android.data.network.soa_api.orders;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import retrofit2.Call;

/** Asks for the member's orders with the given options. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class OrdersApiHandler extends BaseNetworkHandler {

    public OrdersApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadOrdersApi(HashMap<String, String> options) {
        Call call = new OrdersApi().loadOrdersApi(memberLogin(), accessToken(), options);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
