package com.zalvara.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Helpers the screens share: tap debouncing, unit conversion, keyboard and status bar handling,
 * connectivity, hashing, query parsing, Base64 of stored values, debug logs and the member's logout.
 */
public final class ZalvaraUtils {

    /** A second tap within this many milliseconds of the previous one counts as a double click. */
    private static final long DOUBLE_CLICK_WINDOW_MS = 1000;

    private static long lastClickTime = 0;

    private ZalvaraUtils() {
    }

    /** True when called again within the double-click window; every call restarts the window. */
    public static synchronized boolean isDoubleClicked() {
        long now = SystemClock.elapsedRealtime();
        boolean doubleClicked = now - lastClickTime < DOUBLE_CLICK_WINDOW_MS;
        lastClickTime = now;
        return doubleClicked;
    }

    /** dp to whole pixels on this device's display. */
    /**
     * How a notification row shows a profile's photo (NotificationProfileBinder): 2, the photo, when the status is
     * "show_photo"; 0, the gender avatar, otherwise. No file names the other cases.
     */
    public static int showProfilePhoto(String photoStatus) {
        return "show_photo".equalsIgnoreCase(photoStatus) ? 2 : 0;
    }

    public static int getPixels(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getPixels(int dp) {
        return getPixels((float) dp);
    }

    /** A soft copy of the bitmap (scaled down to an eighth and back), as the My Zalvara header's photo background. */
    public static android.graphics.Bitmap blur(Context context, android.graphics.Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        android.graphics.Bitmap small = android.graphics.Bitmap.createScaledBitmap(bitmap, Math.max(1, w / 8), Math.max(1, h / 8), true);
        return android.graphics.Bitmap.createScaledBitmap(small, w, h, true);
    }

    public static int convertDip2Pixels(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /** The screen density in dots per inch, as sent to the server. */
    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Dark status bar icons, for screens with a light status bar. */
    public static void setLightStatusBarStyle(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(true);
    }

    /**
     * Whether the member's religion (as stored at login, "member_religion") is one whose members add horoscopes:
     * Hindu, Jain, Sikh or Buddhist (no file lists them).
     */
    public static boolean isThisMemberReligionValidForShowingHoroscope(Context context) {
        String religion = PreferenceUtil.getInstance(context).getPreference("member_religion");
        return religion != null && java.util.Arrays.asList("hindu", "jain", "sikh", "buddhist").contains(religion.trim().toLowerCase(java.util.Locale.ROOT));
    }

    public static void showLog(String tag, String message) {
        Log.d(tag, message);
    }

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

    /**
     * Clears the stored session, so the "abc" token is gone, and opens the splash on a new task.
     */
    public static void logout(Context context) {
        PreferenceUtil.getInstance(context).getEditor().clear().commit();
        Intent intent = new Intent(context, AchievementSplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** The logged-in member's gender, as the member data stored it (logger_gender); set at the home screen's start. */
    public static String loggedinUserGender;

    public static void setLoggedinUserGender() {
        loggedinUserGender = PreferenceUtil.getInstance(com.zalvara.android.MyApplication.getAppContext()).getPreference("logger_gender");
    }

    /** The shared handling of a failed older-API answer: its message, when it carries one, is shown as a toast. */
    public static void handleErrorResponse(SOARecommendationModel.Error error, Context context, Object extra) {
        if (error != null && error.getMessage() != null) {
            android.widget.Toast.makeText(context, error.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Lets the soft keyboard open for the dialog's input as soon as it shows. */
    public static void enableKeyboardForEditableDialog(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public static boolean checkInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows an OK dialog; an empty title shows none. */
    public static void showTitleAndMessageDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes, 32 characters. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isInteger(String text) {
        if (text == null) {
            return false;
        }
        try {
            Integer.parseInt(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A height in inches as feet and inches, such as 5' 4". */
    public static String inchesToFeetConvert(int inches) {
        return (inches / 12) + "' " + (inches % 12) + "\"";
    }

    /** A height in inches as feet and inches with no space, such as 5'4". */
    public static String inchesToFeetConvertWithoutSpaces(int inches) {
        return (inches / 12) + "'" + (inches % 12) + "\"";
    }

    /** Splits a query such as a=1&b=2 into its pairs, in order; a key without '=' maps to "". */
    public static Map<String, String> queryToMap(String query) {
        Map<String, String> result = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return result;
        }
        for (String param : query.split("&")) {
            int eq = param.indexOf('=');
            if (eq >= 0) {
                result.put(param.substring(0, eq), param.substring(eq + 1));
            } else {
                result.put(param, "");
            }
        }
        return result;
    }

    /** True from Android 5.0 (Lollipop) on, where dialogs take a theme of their own. */
    public static boolean isPhoneVerLolipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The "error" object of a failed answer's body ({"error": {"status", "header", "message", ...}}), or null
     * when the answer has no body or its body is not that JSON.
     */
    public static SOARecommendationModel.Error getErrorResponseData(Response<?> response) {
        ResponseBody body = response.errorBody();
        if (body == null) {
            return null;
        }
        try {
            SOARecommendationModel model = new Gson().fromJson(body.charStream(), SOARecommendationModel.class);
            return model == null ? null : model.getError();
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The "auth" key of addDefaultParameter (MD5 of the member login, "7007" and the stored expiry), which the chat's allow check sends as "se". */
    public static String getAuthMd5sum(Context context) {
        PreferenceUtil preferences = PreferenceUtil.getInstance(context);
        return md5(preferences.getPreference("logger_memberlogin") + "7007" + preferences.getPreference("expdt"));
    }

    /**
     * Puts the parameters that every call of the older API carries into the caller's map and returns
     * it, as LogoutUseCase builds them: the app version, the session token "abc" and the device id
     * (URL-encoded: the API takes the map as encoded), the os, the member login "ml", the "auth" key
     * (MD5 of the member login, "7007" and the stored expiry "expdt"), the time "_ts" and the format.
     */
    public static Map<String, String> addDefaultParameter(Context context, Map<String, String> params) {
        PreferenceUtil preferences = PreferenceUtil.getInstance(context);
        String memberLogin = preferences.getPreference("logger_memberlogin");
        params.put("appver", "10.11.2");
        putEncoded(params, "abc", preferences.getPreference("abc"));
        params.put("os", AppConstants.OS);
        putEncoded(params, "deviceid", AppConstants.DEVICE_ID);
        params.put("ml", memberLogin);
        params.put("auth", md5(memberLogin + "7007" + preferences.getPreference("expdt")));
        params.put("_ts", "" + new Date().getTime());
        params.put("format", AppConstants.RESPONSE_FORMAT);
        return params;
    }

    /**
     * Puts what a web page opened through the redirect handler needs into the caller's map and returns
     * it, as the stoppage pages' landing URLs carry it: the session token "abc", the os as the web
     * knows it, the app version and device id, the app as source and mode, and the return path that
     * the web views watch for to hand back to the app.
     */
    public static Map<String, String> addDefaultParameterforWebHandler(Context context, Map<String, String> params) {
        putEncoded(params, "abc", PreferenceUtil.getInstance(context).getPreference("abc"));
        params.put("os", "native-android");
        params.put("appver", "10.11.2");
        putEncoded(params, "deviceid", AppConstants.DEVICE_ID);
        params.put("source", "app");
        params.put("appmode", "y");
        params.put("return_path", "http://native_app_fake_url");
        return params;
    }

    /** Leaves the key out when there is no value, as LogoutUseCase does when encoding fails. */
    private static void putEncoded(Map<String, String> params, String key, String value) {
        try {
            params.put(key, URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** The word for received invitations in notification texts ("New Invitations"); no file gives another. */
    public static String getInterestsInvitations() {
        return "Invitations";
    }

    /** The gender of the members the logged-in one sees: "Female" for a male member (logger_gender), else "Male". */
    public static String getOppGender(PreferenceUtil preferenceUtil) {
        return "Male".equalsIgnoreCase(preferenceUtil.getPreference("logger_gender")) ? "Female" : "Male";
    }

    /** A currency code as the payment pages show it ("inr" gives "\u20b9"), as the payments' normalizeCurrency gives it. */
    public static String getFormattedCurrency(String currency) {
        return app.payments.addons.CurrencyUtilsKt.normalizeCurrency(currency);
    }
}
