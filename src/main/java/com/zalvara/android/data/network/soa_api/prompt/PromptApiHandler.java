/*
 * Builds a PromptAPI call from the member's login and the headers BaseAPI.getHeader derives from
 * the stored preferences. It enqueues the call so the reply reaches the shared listener through
 * NetworkResponse, then returns it.
 */
package com.zalvara.android.data.network.soa_api.prompt;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;

import retrofit2.Call;

/** Asks for the member's discount prompt, with the member's SOA headers; the result goes to the listener. */
public class PromptApiHandler extends BaseNetworkHandler {

    public PromptApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public Call getPromptData() {
        Call call = new PromptAPI().getPromptData(memberLogin(), BaseAPI.getHeader(preferenceUtil));
        // The call is already enqueued when it is returned, so a caller may cancel it but must not
        // enqueue or execute it again.
        call.enqueue(new NetworkResponse<>(listener));
        return call;
    }
}
