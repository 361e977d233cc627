/*
 * Static helpers that word pronouns for the member's partner and answer account questions from
 * preferences read through the PreferenceUtil singleton. Each pronoun method picks the gender
 * opposite to the logged-in member: a male member gets her or she forms, and everyone else gets
 * him or he forms.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import com.gujaratishaadi.android.R;

public class PreferenceManager {

    public static final String IS_RENEW_MEMBERSHIP = "is_renew_membership";
    public static final String SERVER_TIMEZONE = "server_timezone";

    /**
     * Returns fixed English text, whereas the other three methods use string resources. A member
     * with no stored gender counts as not male and so gets "he".
     */
    public static String getHeShepartner(Context context) {
        return !isMale(context) ? "he" : "she";
    }

    public static String getHimHerPartner(Context context) {
        return isMale(context) ? context.getString(R.string.gender_her) : context.getString(R.string.gender_him);
    }

    public static String getHeSheUpperCasePartner(Context context) {
        return !isMale(context) ? context.getString(R.string.gender_He) : context.getString(R.string.gender_She);
    }

    public static String getHisHerPartner(Context context) {
        return !isMale(context) ? context.getString(R.string.gender_his) : context.getString(R.string.gender_her);
    }
    
    public static boolean isMale(Context context) {
        return isMale(PreferenceUtil.getInstance(context));
    }


    /**
     * The null check must run before equalsIgnoreCase, because a missing key returns null. Only a
     * stored "true", in any case, counts as premium.
     */
    public static boolean isPremiumMember(Context context){
        return (PreferenceUtil.getInstance(context).getPreference(MemberPreferenceEntry.MEMBER_PREMIUM_STATUS)!=null) &&
                (PreferenceUtil.getInstance(context).getPreference(MemberPreferenceEntry.MEMBER_PREMIUM_STATUS).equalsIgnoreCase("true"));

    }

    public static boolean isMale(PreferenceUtil preferenceUtil) {
        return preferenceUtil.getPreference(PreferenceUtil.MEMBER_GENDER) != null
                && (preferenceUtil.getPreference(PreferenceUtil.MEMBER_GENDER).equalsIgnoreCase(PreferenceUtil.GENDER_MALE));
    }
}
