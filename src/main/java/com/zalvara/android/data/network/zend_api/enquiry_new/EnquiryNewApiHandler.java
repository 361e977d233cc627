package com.zalvara.android.data.network.zend_api.enquiry_new;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.ZendNetworkResponse;
import com.zalvara.android.data.network.zend_api.base.ZendApi;
import com.zalvara.android.data.network.zend_api.enquiry_new.models.EnquirynewResponse;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Posts a new VIP enquiry (the member, the name and number to call back) to the Zend host; no
 * file names the endpoint, so it takes its package's name. The result goes to the listener.
 */
public class EnquiryNewApiHandler {

    private final PreferenceUtil preferenceUtil;
    private final ZalvaraNetworkManager.ZendRetrofitResponseListener listener;

    public EnquiryNewApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.ZendRetrofitResponseListener listener) {
        this.preferenceUtil = preferenceUtil;
        this.listener = listener;
    }

    public void pushVIPNewEnquiry(Map<String, String> postParams) {
        ZendApi.create(IEnquiryNewApi.class).pushVIPNewEnquiry(postParams).enqueue(new ZendNetworkResponse<>(listener));
    }

    public interface IEnquiryNewApi {
        @FormUrlEncoded
        @POST("enquiry_new")
        Call<EnquirynewResponse> pushVIPNewEnquiry(@FieldMap Map<String, String> postParams);
    }
}
