package com.zalvara.android.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity;

import java.nio.charset.StandardCharsets;

/**
 * App-wide helpers: Base64 of stored values, debug logs, and the member's logout.
 */
public class ZalvaraUtils {

    /**
     * Returns null when the text is not Base64.
     */
    public static String getBase64Decode(String encoded) {
        try {
            return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void showLog(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Clears the stored session, so the "abc" token is gone, and opens the splash on a new task.
     */
    public static void logout(Context context) {
        PreferenceUtil.getInstance(context).getEditor().clear().commit();
        Intent intent = new Intent(context, AchievementSplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
