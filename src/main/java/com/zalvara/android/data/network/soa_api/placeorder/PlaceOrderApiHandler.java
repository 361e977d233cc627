package com.zalvara.android.data.network.soa_api.placeorder;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import retrofit2.Call;

/** Places an order with the given body parameters. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class PlaceOrderApiHandler extends BaseNetworkHandler {

    public PlaceOrderApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadPlaceorderApi(HashMap<String, Object> options) {
        Call call = new PlaceOrderApi().loadPlaceorderApi(accessToken(), options);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
