/*
 * Collects stateless string, file and identifier helpers. The blank checks treat the literal text
 * null like an empty value. getUUID prefers the advertising id and falls back to
 * getUniqueIdentifier, which uses the Firebase installation id or, failing that, a fresh random
 * UUID.
 */
package com.zalvara.android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.zalvara.android.utils.tracking.FirebaseTracking;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.UUID;

public class Utils {

    public static void showLog(final String msg){
        
    }

    private Utils() {}

    /**
     * Returns true as soon as any argument is null, empty, whitespace only or the word null. No
     * arguments gives false, and ("a", " ") gives true.
     */
    public static boolean checkIfEmpty(String ... strings) {
        for (String string : strings) {
            if (TextUtils.isEmpty(string) || string.trim().isEmpty() || string.equals("null")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one argument holds real text, as in ("null", "b"). No arguments, or only
     * blank ones, gives false.
     */
    public static boolean checkIfOneIsFilled(String ... strings) {
        for (String string : strings) {
            if (!TextUtils.isEmpty(string) && !string.equals("null") && !string.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static String toSentenceCase(String inputString) {
        inputString = inputString.toLowerCase();
        // Input must be non-null and non-empty, or charAt fails. "hELLO wORLD" becomes "Hello
        // world".
        return Character.toUpperCase(inputString.charAt(0)) + inputString.substring(1);
    }

    public static String toWordCase(String inputString) {

        inputString = inputString.toLowerCase();

        String result;

        // Splitting on spaces drops empty tokens, so repeated, leading and trailing spaces
        // collapse: "  jOHN   smith " becomes "John Smith".
        StringTokenizer stringTokenizer  = new StringTokenizer(inputString, " ");

        result = "";

        while (stringTokenizer.hasMoreElements()) {
            result += toSentenceCase(stringTokenizer.nextToken());
            result += ((stringTokenizer.hasMoreElements())? " " : "");
        }

        return result;
    }

    public static void clearFileDataIfExist(String fileName) {
        try {
            // Opening a PrintWriter creates the file or truncates it to zero length, and closing
            // it at once leaves it empty. A missing parent directory raises FileNotFoundException,
            // which is only recorded.
            PrintWriter writer = new PrintWriter(fileName);
            writer.close();
        } catch (FileNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public static int getDiscoverDbType(String typeValue, String premiumType) {
        // Stays 0 for any unlisted type. Only Y, in any case, selects the premium branch, so
        // (discovery_premium, y) gives 137 and (discovery_premium, N) gives 134. typeValue must
        // not be null.
        int type = 0;
        if ("Y".equalsIgnoreCase(premiumType)) {
            if (typeValue.equalsIgnoreCase("discovery_newly_joined")) {
                type = 136;
            } else if (typeValue.equalsIgnoreCase("discovery_recent_visitors")) {
                type = 138;
            } else if (typeValue.equalsIgnoreCase("discovery_premium")) {
                type = 137;
            }
        } else {
            if (typeValue.equalsIgnoreCase("discovery_newly_joined")) {
                type = 133;
            } else if (typeValue.equalsIgnoreCase("discovery_recent_visitors")) {
                type = 135;
            } else if (typeValue.equalsIgnoreCase("discovery_premium")) {
                type = 134;
            }
        }

        return type;
    }

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static synchronized String getUUID(Context context) {
        AdvertisingIdClient.Info adInfo = null;

        String adId = null;

        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (GooglePlayServicesNotAvailableException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // Each of these failures leaves adInfo null, which the next block turns into a tracked
            // event.
            e.printStackTrace();
        }

        try {
            adId=  adInfo.getId();
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseTracking.INSTANCE.trackEvent("ADVERTISING_ID_EMPTY");
        }
        // A null id from a failed lookup is returned as null, because only an empty id gets the
        // fallback.
        if (adId != null && adId.isEmpty())
            adId = Utils.getUniqueIdentifier();

        // an all-zero id means ad tracking is limited, so it is not unique
        if ("00000000-0000-0000-0000-000000000000".equalsIgnoreCase(adId)){
            FirebaseTracking.INSTANCE.trackEvent("device_id_multiple_00");
            adId = Utils.getUniqueIdentifier();
        }

        // This fixed pattern is also replaced by the fallback, and the event fires only if the
        // fallback returns the same pattern.
        if ("AAAAAAAA-AAAA-4AAA-AAAA-AAAAAAAAAAAA".equalsIgnoreCase(adId)) {
            adId = Utils.getUniqueIdentifier();
            if ("AAAAAAAA-AAAA-4AAA-AAAA-AAAAAAAAAAAA".equalsIgnoreCase(adId)) {
                FirebaseTracking.INSTANCE.trackEvent("device_id_multiple_AA");
            }
        }
        return adId;
    }

    public static String getUniqueIdentifier() {
        String adId = "";

        try {
            // getResult does not wait. If the installation id task is not complete, it throws
            // IllegalStateException, which is recorded and leaves adId empty.
            adId = FirebaseInstallations.getInstance().getId().getResult();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (TextUtils.isEmpty(adId)) {
            // The random fallback differs on every call, so ids from this path are not stable
            // between calls.
            return UUID.randomUUID().toString();
        }

        return adId;
    }

}
