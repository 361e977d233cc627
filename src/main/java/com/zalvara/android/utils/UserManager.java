/*
 * Sends the user to the splash screen when no login marker is stored, carrying over the current
 * intent's action, tracking extra and data, then closes the current activity.
 */
package com.zalvara.android.utils;

import android.app.Activity;
import android.content.Intent;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity;
import com.zalvara.android.utils.constants.AppConstants;

public class UserManager {

    public static boolean redirectToSplashScreenIfLoggedOut(Activity activity) {
        // Only presence counts here: any stored value means logged in.
        boolean isLoggedIn =PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("abc") != null;
        if(!isLoggedIn) {
            Intent intent = new Intent(activity.getApplicationContext(), AchievementSplashActivity.class);
            intent.setAction(activity.getIntent().getAction());
            if(null!=activity.getIntent()) {
                intent.putExtra(AppConstants.EVTPTVAL,activity.getIntent().getStringExtra(AppConstants.EVTPTVAL));
            }
            intent.setData(activity.getIntent().getData());
            activity.startActivity(intent);
            activity.finish();        }
        // True means a redirect was started and this activity is finishing.
        return !isLoggedIn;
    }
}
