package com.zalvara.android.data.network.soa_api.pages.premiumbanner.thankyou;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import retrofit2.Call;

/** Asks for the thank-you page of an order. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class ThankYouApiHandler extends BaseNetworkHandler {

    public ThankYouApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadThankYouPgApi(HashMap<String, String> options) {
        Call call = new ThankYouApi().loadThankYouPgApi(memberLogin(), accessToken(), options);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
