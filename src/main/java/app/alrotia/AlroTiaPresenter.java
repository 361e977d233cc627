/*
 * Performs the dialog's network work and builds the name phrase, reporting results only through
 * the AlroTiaView it was given. Each request fills a string map from stored preferences and
 * arguments, creates a new network manager, sends success to a view update, and sends either
 * failure callback to dismissDialog. The enquiry path checks the response status and any server
 * field errors before choosing between an error message and the thank-you state.
 */
package app.alrotia;

import android.text.TextUtils;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.zend_api.enquiry_new.models.EnquirynewResponse;
import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models.GetCallConsultantDetResponse;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.HashMap;

public class AlroTiaPresenter implements VipDataSource {
    private final AlroTiaView view;
    private final PreferenceUtil preferences;

    AlroTiaPresenter(AlroTiaView view, PreferenceUtil preferences) {
        this.view = view;
        this.preferences = preferences;
    }

    @Override
    public String getPronoun(MiniProfileData profile) {
        String pronoun;
        if (profile.getUsername().equalsIgnoreCase(profile.getDisplay_name())) {
            pronoun = (profile.getGender().equalsIgnoreCase("Male")) ? "his" : "her";
        } else {
            String prefix = "Ms. ";
            if (profile.getGender().equalsIgnoreCase("male")) {
                prefix = "Mr. ";
            }
            String name = profile.getDisplay_name();
            if (name.length() > 10) {
                name = name.substring(0, 10) + "..";
            } else {
                name = name + "'s";
            }
            pronoun = prefix + name;
        }
        return pronoun;
    }

    @Override
    public void requestConsultantDetails(MiniProfileData profile) {
        String loggerMemberLogin = preferences.getPreference("logger_memberlogin");
        final HashMap<String, String> map = new HashMap<>();
        map.put("memberlogin", loggerMemberLogin);
        map.put("profileid", profile.getMemberlogin());
        map.put("appver", "10.11.2");
        map.put("os", AppConstants.OS);

        ZalvaraNetworkManager manager = new ZalvaraNetworkManager(preferences, null);
        manager.getVipConsultantDetails(map, new ZalvaraNetworkManager.ZendRetrofitResponseListener<GetCallConsultantDetResponse>() {
            @Override
            public void onSuccessResponse(GetCallConsultantDetResponse response) {
                view.onConsultantDetailsLoaded(response.getData());
            }

            @Override
            public void onApiFailed(Throwable throwable) {
                // Failures close the dialog instead of showing a message, since
                // loadConsultantDetails left it on the progress panel.
                view.dismissDialog();
            }

            @Override
            public void onFailureResponse() {
                view.dismissDialog();
            }
        });
    }

    @Override
    public void submitEnquiry(String name, String contact) {
        ZalvaraNetworkManager manager = new ZalvaraNetworkManager(preferences, null);
        String memberLogin = preferences.getPreference("memberlogin");
        final HashMap<String, String> map = new HashMap<>();
        map.put("memberlogin", memberLogin);
        map.put("firstname", name);
        map.put("phoneNo", contact);

        manager.pushVIPNewEnquiry(map, new ZalvaraNetworkManager.ZendRetrofitResponseListener<EnquirynewResponse>() {
            @Override
            public void onSuccessResponse(EnquirynewResponse profileFullData) {
                // A null body does nothing and leaves the form open. Only a firstname or phoneNo
                // message stops the flow, and firstname wins when both are set; a non-200 status
                // with null errors or neither message still reaches onFirstInterestSent.
                if (profileFullData != null) {
                    // Show the first field error reported by the server, otherwise treat as sent
                    if (profileFullData.getStatus() != 200) {
                        if (profileFullData.getErrors() != null) {
                            if (!TextUtils.isEmpty(profileFullData.getErrors().getFirstname())) {
                                view.showError(profileFullData.getErrors().getFirstname());
                                return;
                            } else if (!TextUtils.isEmpty(profileFullData.getErrors().getPhoneNo())) {
                                view.showError(profileFullData.getErrors().getPhoneNo());
                                return;
                            }
                        }
                    }
                    view.onFirstInterestSent();
                }
            }

            @Override
            public void onApiFailed(Throwable throwable) {
                // Either failure closes the dialog, discarding the entered values.
                view.dismissDialog();
            }

            @Override
            public void onFailureResponse() {
                view.dismissDialog();
            }
        });
    }
}
