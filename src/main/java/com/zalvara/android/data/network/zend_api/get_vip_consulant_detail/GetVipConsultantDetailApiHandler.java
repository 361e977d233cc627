package com.zalvara.android.data.network.zend_api.get_vip_consulant_detail;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.ZendNetworkResponse;
import com.zalvara.android.data.network.zend_api.base.ZendApi;
import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models.GetCallConsultantDetResponse;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

/**
 * Asks the Zend host for the VIP consultant of a profile, with the given map (member, profile, app
 * version, OS) as its headers, as ZalvaraNetworkManager hands it on; no file names the endpoint,
 * so it takes its package's name. The result goes to the listener.
 */
public class GetVipConsultantDetailApiHandler {

    private final PreferenceUtil preferenceUtil;
    private final ZalvaraNetworkManager.ZendRetrofitResponseListener listener;

    public GetVipConsultantDetailApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.ZendRetrofitResponseListener listener) {
        this.preferenceUtil = preferenceUtil;
        this.listener = listener;
    }

    public void getVipConsultantDetail(Map<String, String> header) {
        ZendApi.create(IGetVipConsultantDetailApi.class).getVipConsultantDetail(header)
                .enqueue(new ZendNetworkResponse<>(listener));
    }

    public interface IGetVipConsultantDetailApi {
        @GET("get_vip_consulant_detail")
        Call<GetCallConsultantDetResponse> getVipConsultantDetail(@HeaderMap Map<String, String> header);
    }
}
