package com.zalvara.android.data.network.soa_api.base;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.preference.PreferenceUtil;

/**
 * The base of ZalvaraNetworkManager's SOA handlers: the preferences a request reads the member's
 * login and token from at the call, and the listener its result goes to.
 */
public abstract class BaseNetworkHandler {

    protected final PreferenceUtil preferenceUtil;
    protected final ZalvaraNetworkManager.RetrofitResponseListener listener;

    protected BaseNetworkHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        this.preferenceUtil = preferenceUtil;
        this.listener = listener;
    }

    /** The signed-in member's login, as the handlers' requests name it in their paths. */
    protected String memberLogin() {
        return preferenceUtil.getPreference("logger_memberlogin");
    }

    /** The member's access token, sent as X-Access-Token (the "abc" preference). */
    protected String accessToken() {
        return preferenceUtil.getPreference("abc");
    }
}
