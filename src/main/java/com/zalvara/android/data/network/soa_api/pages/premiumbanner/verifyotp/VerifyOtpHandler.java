package com.zalvara.android.data.network.soa_api.pages.premiumbanner.verifyotp;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;
import retrofit2.Call;

/** Verifies the code the member typed. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class VerifyOtpHandler extends BaseNetworkHandler {

    public VerifyOtpHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadverifyOtpApi(SendOtpReqData request) {
        Call call = new VerifyOtpApi().loadverifyOtpApi(accessToken(), request);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
