/*
 * Starts request-related network calls for the logged-in member. Each public method reads the
 * stored member login, creates a new RequestApi, builds headers from preferences and enqueues the
 * call. Results therefore arrive asynchronously at the listener passed to the constructor. Within
 * each pair, the two save methods differ only in the RequestApi method they call, and the two
 * update methods only in the callback wrapper.
 */
package com.zalvara.android.data.network.soa_api.request;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.request.old.RequestApi;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

public class RequestApiHandler extends BaseNetworkHandler {

    public RequestApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public void saveRequest(SaveRequestRawReqestModel requestbody) {

        String memberLogin = preferenceUtil.getPreference("logger_memberlogin");
        RequestApi api = new RequestApi();

        api.saveRequest(memberLogin, BaseAPI.getHeader(preferenceUtil), requestbody)
                .enqueue(new NetworkResponse<>(listener));

    }

    /**
     * Identical to saveRequest except that it calls RequestApi.saveRequestConnect, so any
     * difference lies entirely in that method's endpoint.
     */
    public void saveRequestConnect(SaveRequestRawReqestModel requestbody) {

        String memberLogin = preferenceUtil.getPreference("logger_memberlogin");
        RequestApi api = new RequestApi();

        api.saveRequestConnect(memberLogin, BaseAPI.getHeader(preferenceUtil), requestbody)
                .enqueue(new NetworkResponse<>(listener));

    }

    public void updateRequest(UpdateRequestRawReqestModel requestbody, Map<String, String> options) {

        String memberLogin = preferenceUtil.getPreference("logger_memberlogin");
        RequestApi api = new RequestApi();

        api.updateRequest(memberLogin, BaseAPI.getHeader(preferenceUtil), requestbody, options)
                .enqueue(new NetworkResponse<>(listener));

    }

    /**
     * Sends the same update as updateRequest. The only change is that results come through
     * NetworkResponseStrongRef instead of NetworkResponse, so use this where the caller needs that
     * wrapper's handling of the listener.
     */
    public void updateRequest2(UpdateRequestRawReqestModel requestbody, Map<String, String> options) {

        String memberLogin = preferenceUtil.getPreference("logger_memberlogin");
        RequestApi api = new RequestApi();

        api.updateRequest(memberLogin, BaseAPI.getHeader(preferenceUtil), requestbody, options)
                .enqueue(new NetworkResponseStrongRef<>(listener));

    }

}
