package com.zalvara.android.utils;

import android.app.Activity;
import android.content.Intent;

import app.profile.state2.ProfileDetailIntentFactory;
import payment.launch.PaymentLauncher;

/**
 * What DeepLinkRouter keeps of the last link (its event referrer and location, base64-encoded; the payment branch
 * reads them) and the opening of a profile link.
 */
public class DeepLinkHelper {
    public static String evtReferrerNew;
    public static String evtLocationNew;

    /**
     * A link to a member's profile (MemberProfileHandler): opens the selected member's profile page with the link's
     * referrer, paging through the link's ids ("|"-joined), its action handed to the selected member's page. The back
     * navigation, sort and short-list flag are for the profile list page (ProfileDetailsListFragment), which is not built.
     */
    public static void openProfileOrMatches2(String selectedProfileId, Activity activity, String action, String backNav,
                                             String sortType, boolean isShortlistProfiles, String profileIds,
                                             PaymentLauncher paymentsFlowLauncher) {
        Intent intent = new ProfileDetailIntentFactory(activity).createIntent().putExtra("profile_id", selectedProfileId);
        if (profileIds != null) {
            intent.putStringArrayListExtra("profiles", new java.util.ArrayList<>(java.util.Arrays.asList(profileIds.split("\\|"))));
        }
        intent.putExtra("action", action);
        if (evtReferrerNew != null) {
            intent.putExtra("evt_ref", evtReferrerNew);
        }
        activity.startActivity(intent);
    }
}
