package com.zalvara.android.data.network.soa_api.pages.premiumbanner.getcart;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import retrofit2.Call;

/** Asks for the member's payment cart with the given parameters. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class GetCartApiHandler extends BaseNetworkHandler {

    public GetCartApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadGetCartApi(HashMap<String, String> params) {
        Call call = new GetCartApi().loadGetCartApi(memberLogin(), accessToken(), params);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
