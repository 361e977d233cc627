package com.zalvara.android.data.network.soa_api.pages.premiumbanner.netbanks;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import retrofit2.Call;

/** Asks the lookup for the net-banking banks. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class GetNetBanksHandler extends BaseNetworkHandler {

    public GetNetBanksHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadBanksDataApi(HashMap<String, String> options) {
        Call call = new GetNetBanksApi().loadNetBanksApi(accessToken(), options);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
