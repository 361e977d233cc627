/*
 * Confirms a one-time password with a PUT, reusing the request and response models of the send
 * step. The proxy is built once per instance from the injector's Retrofit, and each call returns
 * an unsent Call.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.verifyotp;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public class VerifyOtpApi {

    private final IGetVerifyOtpApi api;

    public VerifyOtpApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IGetVerifyOtpApi.class);
    }

    public Call<SendOtpData> loadverifyOtpApi(String x_access_token, SendOtpReqData sendOtpReqData) {
        return api.loadverifyOtpApi(x_access_token, sendOtpReqData);
    }

    public interface IGetVerifyOtpApi {

        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * in the base URL.
         */
        @PUT("/api/verification/verify-otp")
        Call<SendOtpData> loadverifyOtpApi(@Header("X-Access-Token") String x_access_token,
                                           @Body SendOtpReqData sendOtpReqData);

    }
}
