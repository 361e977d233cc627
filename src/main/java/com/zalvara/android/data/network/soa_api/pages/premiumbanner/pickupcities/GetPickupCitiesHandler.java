package com.zalvara.android.data.network.soa_api.pages.premiumbanner.pickupcities;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import retrofit2.Call;

/** Asks the lookup for the cash pick-up cities. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class GetPickupCitiesHandler extends BaseNetworkHandler {

    public GetPickupCitiesHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadPickupCityApi(HashMap<String, String> options) {
        Call call = new GetPickupCItiesApi().loadGetZalvaraCenterApi(accessToken(), options);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
