/*
 * Holds string constants for a selected language, country, city, format and privacy setting, plus
 * a just-added flag; each value is exact, case-sensitive text.
 */
package com.zalvara.android.utils.constants;

public class AstroConstant {
    public static final String SELECTED_LANGUAGE = "selected_language";
    public static final String SELECTED_COUNTRY="selected_country";
    public static final String SELECTED_CITY = "selected_city";
    public static final String SELECTED_FORMAT = "selected_format";
    public static final String SELECTED_PRIVACY_SETTING = "current_privacy_setting";
    public static final String IS_HOROSCOPE_JUST_ADDED="IS_HOROSCOPE_JUST_ADDED";
}
