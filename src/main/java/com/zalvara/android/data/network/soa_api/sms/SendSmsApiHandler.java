/*
 * Builds a new ISendSmsAPI service from the injector's Retrofit on every send and adds the
 * member's login and headers to the request body. It then enqueues the request so the reply
 * reaches the listener through NetworkResponse.
 */
package com.zalvara.android.data.network.soa_api.sms;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;

import app.di5.InjectorHolder;

/** Sends an SMS to a profile through SendSMSAPI's endpoint, with the member's SOA headers. */
public class SendSmsApiHandler extends BaseNetworkHandler {

    public SendSmsApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    /**
     * Unlike the other handlers, this returns no Call, so the caller cannot cancel a sent request.
     */
    public void sendSms(SendSMSAPI.SendSmsBody request) {
        InjectorHolder.getInjector().getRetrofit().create(SendSMSAPI.ISendSmsAPI.class)
                .sendSms(memberLogin(), BaseAPI.getHeader(preferenceUtil), request)
                .enqueue(new NetworkResponse<>(listener));
    }
}
