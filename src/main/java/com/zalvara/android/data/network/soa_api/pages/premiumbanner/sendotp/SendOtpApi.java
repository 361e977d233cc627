/*
 * Sends a one-time-password request. The constructor creates a Retrofit proxy from the injector's
 * Retrofit, and loadsendOtpApi forwards the access token and request body, returning an unsent
 * Call.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.sendotp;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class SendOtpApi {

    private final IGetSendOtpApi api;

    public SendOtpApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IGetSendOtpApi.class);
    }

    public Call<SendOtpData> loadsendOtpApi(String x_access_token, SendOtpReqData sendOtpReqData) {
        return api.loadsendOtpApi(x_access_token, sendOtpReqData);
    }

    public interface IGetSendOtpApi {

        /**
         * The request model is sent as the POST body through the Retrofit converter; the token
         * travels only in the X-Access-Token header.
         */
        @POST("/api/verification/otp")
        Call<SendOtpData> loadsendOtpApi(@Header("X-Access-Token") String x_access_token,
                                           @Body SendOtpReqData sendOtpReqData);

    }
}
