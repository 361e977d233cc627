/*
 * Sends a phone-privacy update for the logged-in member asynchronously. Each call reads the stored
 * login, builds fresh headers and a new PreferencesAPI, and reports the outcome through a
 * NetworkResponse callback to the listener given at construction.
 */
package com.zalvara.android.data.network.soa_api.preference;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyGarveVel;
import com.zalvara.android.data.preference.PreferenceUtil;

public class PreferencesApiHandler extends BaseNetworkHandler {

    public PreferencesApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preferenceUtil, listener);
    }

    public void updatePhonePrivacy(BodyGarveVel body) {
        // The login is read from preferences at call time, so it follows whichever member is
        // currently stored.
        String memberlogin = preferenceUtil.getPreference("logger_memberlogin");
        PreferencesAPI api = new PreferencesAPI();
        api.updatePhonePrivacy(memberlogin, BaseAPI.getHeader(preferenceUtil), body)
                .enqueue(new NetworkResponse<>(listener));
    }

}
