package com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicenter;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import retrofit2.Call;

/** Asks the lookup for the Zalvara centres. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class GetZalvaraCenterHandler extends BaseNetworkHandler {

    public GetZalvaraCenterHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadZalvaraCenterApi(HashMap<String, String> options) {
        Call call = new GetZalvaraCenterApi().loadGetZalvaraCenterApi(accessToken(), options);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
