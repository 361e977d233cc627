package com.zalvara.android.data.network.soa_api.pages.premiumbanner.sendotp;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;
import retrofit2.Call;

/** Sends a verification code to the given number. The result goes to the listener; the call is handed back so that it can be cancelled. */
public class SendOtpHandler extends BaseNetworkHandler {

    public SendOtpHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call loadsendOtpApi(SendOtpReqData request) {
        Call call = new SendOtpApi().loadsendOtpApi(accessToken(), request);
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
