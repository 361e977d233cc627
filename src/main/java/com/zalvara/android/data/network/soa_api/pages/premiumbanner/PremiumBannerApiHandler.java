package com.zalvara.android.data.network.soa_api.pages.premiumbanner;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import retrofit2.Call;

/** Asks for the premium banner's profiles with the given options, with the member's SOA headers. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class PremiumBannerApiHandler extends BaseNetworkHandler {

    public PremiumBannerApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadPremiumBannerApi(HashMap<String, String> options) {
        Call call = new PremiumBannerApi().loadPremiumBannerApi(memberLogin(), BaseAPI.getHeader(preferenceUtil), options);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
