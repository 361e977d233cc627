/*
 * Persists app settings, member profile fields, tokens, drafts and feature flags in four
 * SharedPreferences files, and exposes them through IPreferenceHelper as typed getters and
 * setters, plus LiveData and Flow views for a few keys. Simple values are read and written one key
 * at a time. Structured values are turned into strings with Gson or a model's own toString/toJson
 * and parsed back on read, falling back to a default object or null when nothing usable is stored.
 * reset() clears three of the files, but first copies a chosen set of entries from the old file
 * into exclusionMapforOldPref and writes them back afterwards; the persistanceValue file is left
 * alone. Profile-view gating keys carry the current member id as a suffix, so they depend on that
 * id being stored first.
 */
package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import lordetor.LordeTorPreference;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.data.models.daily_recommendation.DRStats;
import com.zalvara.android.data.network.models.DialogMessages;
import com.zalvara.android.data.network.models.DialogMessagesPreferenceKeys;
import com.zalvara.android.data.network.models.Education;
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig;
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo;
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfoKt;
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData;
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer;
import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse;
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference;
import com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia;
import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumGamificationType;
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData;
import com.zalvara.android.feature.phone_verify_gamification.usecase.GalraVoStatus;
import com.zalvara.android.feature.profile.detail.data.Gated;
import com.zalvara.android.feature.setting.draft.CannedMessages;
import com.zalvara.android.feature.setting.draft.ConnectStatus;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioChatBottomSheetData;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.CalteBexMetadata;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import app.tortenia.RecentlyJoinedHelper;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.onboarding.layer.MatchesOnBoardingLayerPreference;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import app.rating.AppRatingPreference;

import elnolia.ElnoLiaUtilsKt;

import app.numberverification.util.NumberVerificationUtilsKt;

import app.fenterio.stoppage2.FenteRioMetadataKt;

import app.viewconfig.ViewConfig;

import matches.swipedemo.GalneRioConfig;

/**
 * One instance is handed out by getInstance, but the constructor is public, so other instances can
 * exist. Every instance opens the same named files and so sees the same stored data, while
 * exclusionMapforOldPref and the onboarding-nudge StateFlow belong to each instance separately.
 * Almost every write ends in apply(), which updates the in-memory map at once and saves to disk in
 * the background, so a read right after a write already sees the new value.
 */
public class AppPreferenceHelper implements IPreferenceHelper {
    public static final String ZALVARA_LIVE_IN_PROGRESS = "pref_is_zalvara_live_in_progress";
    public static final String ZALVARA_CALL_USER_ID = "pref_zalvara_call_user_id";
    public static final String ZALVARA_CALL_PASSWORD = "pref_zalvara_call_password";
    /**
     * Read as a Flow by getFenteRioEventPasses as well as written by setFenteRioEventPasses, so
     * subscribers of that flow observe each new value written under this key in mPrefs.
     */
    public static final String ZALVARA_LIVE_EVENT_PASSES = "fenteRioEventPasses";
    /**
     * Holds a Gson-serialized FenteRioChatBottomSheetData; the getter serializes a default object
     * when the key is absent, so reader and writer must agree on that class's JSON shape.
     */
    public static final String ZALVARA_LIVE_CHAT_BOT_METADATA = "zalvara_live_chat_bot_metadata";
    /**
     * Lives in mPrefOld and defaults to null in getLoginMemberStatus, so callers must handle a
     * missing status.
     */
    public static final String LOGIN_MEMBER_STATUS = "logger_memberstatus";

    /**
     * File named zalvara.com_pref, which holds most of the newer keys; reset() clears it
     * completely and restores nothing into it.
     */
    private final SharedPreferences mPrefs;
    /**
     * File named zalvara.com.pref, which holds member profile fields, tokens, drafts and settings;
     * it is the only file whose selected entries are captured before reset() and written back
     * afterwards.
     */
    private final SharedPreferences mPrefOld;
    /**
     * Opened from APP_LIFETIME_PERSISTANT_PREF; in this class only the GAID is stored here, and
     * reset() does not clear it, so the GAID survives a reset.
     */
    private final SharedPreferences persistanceValue;
    /**
     * Snapshot of old-file entries, keyed by preference key, filled by backupOldPrefs and replayed
     * by restoreOldPrefs. It is never cleared, so a member-id-suffixed key captured by an earlier
     * reset is written back again on every later reset.
     */
    private final Map<String, Object> exclusionMapforOldPref;
    /**
     * The app's default preference file from PreferenceManager, used for DR stats, canned
     * messages, connect status, suggestion limits and a few flags; reset() clears it with no
     * restore, so each of these returns to its getter default.
     */
    private final SharedPreferences defaultSharedPref;

    /**
     * Stored as a long in mPrefs; getAppUpdateAskedLastTime returns 0 when it was never written.
     */
    public static final String PREF_APP_UPDATE_ASKED_TIME = "app_update_asked_last_time";


    /**
     * Stores a HashMap<String, String> as Gson JSON; getNotificationSettingState parses it back
     * and yields null when the key is absent.
     */
    public static final String PREF_NOTIFICATION_STATE = "notification_state";
    public static final String PREF_REMIND_NOTIFICATION_MEMBER = "notification_remind_member";
    public static final String PREF_REMIND_NOTIFICATION_COUNT = "notification_remind_count";
    public static final String PREF_REMIND_NOTIFICATION_IMG = "notification_remind_img";
    public static final String PREF_ACCEPT_NOTIFICATION_MEMBER = "notification_accept_member";
    public static final String PREF_ACCEPT_NOTIFICATION_COUNT = "notification_accept_count";
    public static final String PREF_ACCEPT_NOTIFICATION_IMG = "notification_accept_img";
    public static final String PREF_INTEREST_NOTIFICATION_MEMBER = "notification_interest_member";
    public static final String PREF_INTEREST_NOTIFICATION_COUNT = "notification_interest_count";
    public static final String PREF_INTEREST_NOTIFICATION_IMG = "notification_interest_img";
    /**
     * Stored in defaultSharedPref as the name() of a ConnectStatus.EditBeforeConnect constant.
     * getConnectStatus feeds it to valueOf, so only exact constant names may be written here; the
     * read default "Y" must itself be a constant name.
     */
    public static final String PREF_CONNECT_STATUS = "connect_staus";
    /**
     * Written together with PREF_CONNECT_STATUS in one editor by setConnectCountStatus, so the
     * status and its count are saved in one apply.
     */
    public static final String PREF_CONNECT_STATUS_COUNT = "connect_staus_count";
    public static final String PREF_DOB_FORMAT = "dob_format";
    public static final String PREF_MATCHES_CURRENT_CONNECTS_COUNT = "pref_matches_current_connect_count";
    /**
     * Holds a Gson JSON list of CannedMessages in defaultSharedPref; read both as a raw string
     * Flow and as a parsed list by the two getCannedMessages overloads.
     */
    public static final String PREF_CANNED_MESSAGES = "pref_canned_messages";
    private static final String PREF_KEY_VERIFY_OTP_TOKEN = "PREF_KEY_VERIFY_OTP_TOKEN";
    private static final String PREF_KEY_USE_CONNECT = "use_connect";
    /**
     * Holds a GalraVoStatus name as a string; when absent, getGalraVoStatus returns
     * GalraVoStatus.NOT_ALLOWED.name().
     */
    private static final String PREF_MALE_PA_STATUS = "male_pa_status";
    private static final String PREF_KEY_REG_LOGGER = "reg_logger";

    /**
     * Holds a Gson JSON array of strings; getPhotosToBeUpload returns null when nothing was saved.
     */
    public static final String PREF_PHOTO_TO_BE_UPLOAD = "Photo_to_be_upload";
    /**
     * Read from defaultSharedPref with default true, so after reset() clears that file the layer
     * counts as showable again.
     */
    public static final String PREF_FREE_2_FREE_LAYER = "pref_free_2_free_layer";

    /**
     * The value comes from MatchesOnBoardingLayerPreference.toString() and is parsed back with
     * fromJson3, so those two must keep one format.
     */
    public static final String PREF_MATCHES_ON_BOARDING_LAYER = "pref_matches_on_boarding_layer";
    /**
     * Lives in mPrefOld as a string, read with a null default, so an unset state is distinct from
     * any stored value.
     */
    public static final String PREF_KEY_MOBILE_VERIFIED = "is_mobile_varified";

    private static final String PREF_KEY_MOBILE_NUMBER = "PREF_KEY_MOBILE_NUMBER";
    private static final String PREF_KEY_MOBILE_COUNTRY = "PREF_KEY_MOBILE_COUNTRY";
    public static final String MOENGAGE_API_KEY = "moengage_app_key";
    public static final String APPSFLYER_ID = "appsflyer_id";
    private static final String ANDROID_CACHE_FOR_BACKEND = "android_cache_for_backend";

    /**
     * Token entries in mPrefOld read with an empty-string default, so callers see "" rather than
     * null when unset.
     */
    private static final String PREF_KEY_ENTPT = "entpt";
    private static final String PREF_KEY_EXPDT = "expdt";
    /**
     * Same string as PREF_KEY_EXPDT, so both constants name one stored entry; getExpdt, setExpdt,
     * getPreference and setPreference all read or write that single value.
     */
    private static final String PREF_KEY_EXPIRI_DATE = "expdt";

    /**
     * The string "gcmregistrationid" differs from the "gcm_registration_id" literal used in
     * getSettingsInfo and setSettingInfo, so these are two separate stored entries.
     */
    private static final String GCM_REGISTRATION_ID = "gcmregistrationid";

    private static final String PREF_KEY_MEMBER_LOGIN = "memberlogin";
    /**
     * Same string as the "logger_display_name" literal in getMemberInfo and setMemberInfo, so
     * getLoggerDisplayName reads the value those methods store.
     */
    private static final String PREF_KEY_LOGGER_DISPLAY_NAME = "logger_display_name";
    private static final String PREF_KEY_ENC = "enc";
    private static final String PREF_KEY_LOGIN_MOBILE_NO = "PREF_KEY_LOGIN_MOBILE_NO";
    /**
     * Same string as the "logger_email" literal in getMemberInfo and setMemberInfo; backupOldPrefs
     * captures it, so the email survives reset().
     */
    private static final String PREF_KEY_LOGGER_EMAIL = "logger_email";
    private static final String PREF_KEY_LOGGER_MOBILE = "logger_mobile";
    private static final String PREF_KEY_LOGGER_MEMBER_NAME = "logger_member_name";
    /**
     * Read with an empty-string default by hiddenStatus.
     */
    private static final String PREF_KEY_HIDDEN_STATUS = "hidden_status";
    public static final String PREF_KEY_PAYMENT_SUPPORT_NO = "payment_support_number";
    private static final String PREF_KEY_FCM_TOKEN_NEW = "fcm_token_new";
    private static final String PREF_KEY_IS_TOKEN_SEND = "fcm_token_send";
    /**
     * Written through the private putString helper, so an empty token leaves the earlier token in
     * place.
     */
    private static final String PREF_KEY_ABC_TOKEN = "abc";
    /**
     * Stored in persistanceValue rather than mPrefs or mPrefOld, which keeps the GAID across
     * reset().
     */
    private static final String PREF_KEY_GAID_NEW = "device_id_new";
    public static final String BANNER_OFFER_TYPE = "BannerOfferType";
    public static final String BANNER_OFFER_VALUE = "BannerOfferValue";
    private static final String PROMOTE_MY_PROFILE_ADD_ON = "promote_my_profile_add_on";
    /**
     * Holds ViewConfig.toJson() output; getViewConfig falls back to a new ViewConfig when it is
     * empty or cannot be parsed to a non-null value.
     */
    private static final String VIEW_CONFIG_KEY = "view_config_key";

    /**
     * Dock timestamps are longs in mPrefs, read with default 0, so 0 means never shown.
     */
    private static final String EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP = "email_verification_dock_shown_time_stamp";

    private static final String ID_VERIFICATION_DOCK_SHOWN_TIME_STAMP = "id_verification_dock_shown_time_stamp";

    private static final String POSTPONED_BLUE_TICK_DOCK_TIMESTAMP = "postponed_blue_tick_dock_timestamp";


    /**
     * The two reload flags are Boolean-typed in their setters; passing null fails when unboxed
     * into putBoolean.
     */
    private static final String SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_IN_REG = "should_reload_my_zalvara_post_id_verification_in_reg";
    private static final String SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_CONTEXTUAL_NUDGE = "should_reload_my_zalvara_post_id_verification_contextual_nudge";

    private static final String NOTIFICATION_PERMISSION_NUDGE = "notification_permission_nudge";

    /**
     * Name of the file behind persistanceValue, the one file reset() does not touch.
     */
    private static final String APP_LIFETIME_PERSISTANT_PREF = "zalvara.com.persistance.pref";
    private static final String PHONE_STATUS = "phone_status";
    private static final String NEW_NOTIFICATION_PERMISSION_LAYER_SHOWN = "new_notification_permission_layer";

    private static final String PREF_KEY_PUSH_DURATION = "PREF_KEY_PUSH_DURATION";
    /**
     * Holds a serialized TooltipStateEntry in mPrefOld; backupOldPrefs captures it, so tooltip
     * progress survives reset().
     */
    private static final String PREF_KEY_TOOLTIP_STATES = "PREF_KEY_TOOLTIP_STATES";
    public static final String SHOWN_ONE_TOUCH_PREMIUM_INDICATOR = "shown_one_touch_premium_indicator";
    public static final String RV_GATED_BANNER_DATA = "rv_gated_banner_data";
    public static final String ACCEPT_GATING_BANNER_DATA = "accept_gating_banner_data";

    /**
     * Album toast timestamp is a long read with default 0L, so 0 means no toast recorded.
     */
    private static final String ALBUM_PREMIUMISATION_TOAST_TIMESTAMP = "album_premiumisation_toast_timestamps";
    private static final String CAN_SHOW_PREMIUMISATION_LAYER_ALBUM = "can_show_premiumisation_layer_album";
    /**
     * The stored string is mapped to an enum by exact, case-sensitive comparison in
     * getPhotoAlbumGamificationType; unknown values become NONE.
     */
    private static final String PHOTO_ALBUM_GAMIFICATION_TYPE = "photo_album_gamification_type";
    private static final String ALBUM_LIMITED_FEATURE_TOAST_MESSAGE = "album_limited_feature_toast";

    /**
     * Holds CometChatMedia.toString() output, parsed back with
     * CometChatMedia.Companion.fromString.
     */
    private static final String COMET_CHAT_CONFIG_DATA = "comet_chat_config_data";


    /**
     * App rating values sit in mPrefOld, not mPrefs, so their entries are cleared by reset() and,
     * since they are not captured, not restored.
     */
    public static final String APP_RATING_KEY = "app_rating";
    /**
     * Holds AppRatingLayerConfig.toString() output, parsed back through
     * AppRatingLayerConfig.Companion.fromJson; an absent or empty value yields a new default
     * config.
     */
    private static final String APP_RATING_CONFIG_KEY = "app_rating_config_v2";
    private static final String APP_RATING_LAYER_SHOWN = "app_rating_layer_shown";
    public static final String TIMESTAMP_FOR_GOOGLE_INAPP_RATING = "timeStamp_For_Last_Google_InApp_Rating";

    public static final String MOST_PREFERRED_ENABLED = "MOST_PREFERRED_ENABLED";
    /**
     * When absent, getDefaultInboxSort returns Sort.newest.getSortName().
     */
    private static final String INBOX_DEFAULT_SORT_DATA = "inbox_default_sort_data";
    private static final String SHOW_PHOTO_ALBUM = "show_photo_album";

    /**
     * Compared case-insensitively against a fixed list of codes in isMemberFromGulfCountries.
     */
    public static final String COUNTRY_CODE_BASED_ON_IP = "country_code_based_on_ip";

    /**
     * Despite the name, this key stores the LordeTorPreference used by getLordeTorConfig and
     * setLordeTorConfig.
     */
    private static final String CONTEXTUAL_PHOTO_CONFIG_KEY = "contextual_photo_config_key";
    private static final String LOCATION_CAPTURE_CONFIG_KEY = "location_capture_config_key";

    /**
     * Each PV_GATING prefix gets getMemberId() appended, so every member has separate counters;
     * for member id M123 the key is pv_gating_consumed_count_M123, and with no member id stored it
     * is the bare prefix.
     */
    private static final String PV_GATING_CONSUMED_COUNT = "pv_gating_consumed_count_";
    private static final String PV_GATING_DR_CONSUMED_COUNT = "pv_gating_dr_consumed_count_";
    private static final String PV_GATING_PROFILE_VIEW_RESET_DATE = "pv_gating_profile_view_reset_date_";
    /**
     * Same string as the "member_religion" literal in getMemberInfo and setMemberInfo, so
     * getMemberReligion and setMemberReligion share that entry.
     */
    private static final String MEMBER_RELIGION = "member_religion";
    /**
     * Both limit keys live in defaultSharedPref and default to 5 in every getter and Flow here.
     */
    public static final String PARTNER_PREFS_L1_SUGGESTIONS_LIMIT = "partner_prefs_l1_suggestions_limit";
    public static final String PARTNER_PREFS_L2_SUGGESTIONS_LIMIT = "partner_prefs_l2_suggestions_limit";

    public static final String NEW_MATCHES_BANNER_DATA_DISMISSIBLE_KEY = "new_matches_banner_data_dismissible_key";
    public static final String NEW_MATCHES_BANNER_DATA_PITCH_KEY = "new_matches_banner_data_pitch_key";

    public static final String NEW_MATCHES_BANNER_DATA_DESCRIPTION_KEY = "new_matches_banner_data_description_key";
    private static final String IS_ASTRO_STAR_ELIGIBLE_FOR_COUNTRY = "is_astro_star_eligble_for_country";
    private static final String GALDERIX_BUCKET = "astrostar_bucket";

    private static final String PREF_KEY_AADHAR_VERIFIED_PROOFS = "PREF_KEY_AADHAR_VERIFIED_PROOFS";
    private static final String PREF_KEY_IS_AADHAR_CONSENT = "PREF_KEY_IS_AADHAR_CONSENT";

    /**
     * Strip and payment-stoppage flags are exposed as LiveData by getShowPayToStrip and
     * getShowPaymentStoppage; the text keys below are written together by the two
     * setElnoLia...StoppageInfo methods.
     */
    public static final String PREF_KEY_PAY_TO_STAY_STRIP = "pay_to_stay_strip";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE = "pay_to_stay_payment_stoppage";
    /**
     * Stored as an int from getPendingDays(), while the countdown key holds a long from
     * getTimer().
     */
    public static final String PREF_KEY_PAY_TO_STAY_TIME_LEFT = "pay_to_stay_time_left";
    public static final String PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN = "pay_to_stay_timer_count_down";
    public static final String PREF_KEY_PAY_TO_STAY_BUCKET = "pay_to_stay_bucket";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT = "pay_to_stay_header_text";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER = "pay_to_stay_offer_header";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR = "pay_to_stay_layer_color";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE = "pay_to_stay_banner_image";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT = "pay_to_stay_strip_main_text";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION = "pay_to_stay_strip_description";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT = "pay_to_stay_strip_cta_text";


    /**
     * Only setElnoLiaStoppageInfo writes the main text and calendar text; the registration-flow
     * setter writes the reg description and highlight instead.
     */
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_MAIN_TEXT = "pay_to_stay_stoppage_main_text";

    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION = "pay_to_stay_stoppage_description";
    public static final String PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION = "pay_to_stay_reg_stoppage_description";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT = "pay_to_stay_stoppage_cta_text";
    public static final String PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION_HIGHLIGHT = "pay_to_stay_stoppage_reg_description_highlight";

    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_CALENDAR_TEXT = "pay_to_stay_stoppage_calendar_text";

    /**
     * Holds a boolean despite the name: true when more than 30 days remain, per its setter's
     * parameter.
     */
    private static final String REMAINING_DAYS_IN_MEMBERSHIP_RENEWAL = "remaining_days_in_membership_renewal";

    public static final String ZALVARA_LIVE_STOPPAGE_METADATA = "zalvara_live_stoppage_metadata";
    private static final String IS_NEAR_ME_PRIMING_LAYER_SHOWN = "is_near_me_priming_layer_shown";

    public static final String HAS_CALLED_MEET_SETTINGS_API = "has_called_meet_settings_api";

    private static final String IS_GALDERIX_ANCHOR_POINT_VISIBLE = "is_astrostar_anchor_point_visible";

    /**
     * Holds GalneRioConfig.toString() output; getGalneRioConfig parses it and returns a default
     * config on an empty value or a JsonParseException.
     */
    private static final String MY_MATCHES_STACK_DEMO_DATA = "my_matches_stack_demo_data";
    private static final String IS_CHAT_SAFETY_INDICATOR_SHOWN = "is_chat_safety_indicator_shown";
    public static final String NEAR_ME_COACH_MARK = "near_me_coach_mark";

    private static final String IS_REDIRECTION_CONSENT_SHOWN = "is_redirection_consent_shown";
    public static final String FORCE_TRACK_MEET_PERMISSION = "force_track_meet_permission";

    private static final String ASTRO_COACH_MARK_SHOWN = "astro_coach_mark_shown";

    private static final String IS_INBOX_RV_GATING_ENABLED = "is_inbox_rv_gating_enabled";

    private static final String IS_ASSISTED_VIP_APPLICABLE = "is_assisted_vip_applicable";

    private static final String IS_GAMIFIED_FAMILY_DETAILS = "is_gamified_family_details";

    private static final String IS_MEMBER_INDIAN = "is_member_indian";

    /**
     * Written by setShouldShowInboxAnimation in mPrefs.
     */
    private static final String SHOULD_SHOW_INBOX_ANIMATION = "SHOULD_SHOW_INBOX_ANIMATION";

    private static final String IS_GST_EXP_APPLIED = "is_gst_exp_applied";

    /**
     * Read with default true, so the switcher tooltip counts as showable until something stores
     * false.
     */
    private static final String SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER
            = "SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER";

    /**
     * Counter kept in defaultSharedPref with default 0, so reset() sets it back to zero.
     */
    public static final String SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER = "SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER";

    private static final String ACCEPT_BOTTOM_SHEET_TRIGGER_LIMIT = "accept_bottom_sheet_trigger_limit";
    private static final String ACCEPT_SENT_COUNT = "accept_sent_count";
    private static final String ACCEPT_SENT_TIME_STAMP = "accept_sent_time_stamp";
    /**
     * Holds Gson JSON of FenvoVoResponse; an absent key reads as "", which Gson turns into null.
     */
    public static final String AUTO_SUBSCRIPTION_DETAILS = "auto_subscription_details";
    /**
     * Holds the string built by encodeBlueTickDetailsToString, parsed back by
     * parseBlueTickVerificationDetails.
     */
    private static final String BLUE_TICK_VERIFICATION_DETAILS = "blue_tick_verification_details";
    /**
     * Notification check flags are short keys in mPrefOld, read with a null default, so null means
     * never set.
     */
    private static final String CHECK_ACCEPTS = "acc";
    private static final String CHECK_DAILY_RECOMMENDATION = "dr";
    private static final String CHECK_INTEREST = "eoi";
    private static final String CHECK_MESSAGE = "msg";
    private static final String CHECK_NEW_MATCHES = "nm";
    private static final String CHECK_PENDING_INTEREST = "pi";
    private static final String CHECK_PREMIUM_MATCHES = "pm";
    private static final String CHECK_RECENT_VISITORS = "rv";
    private static final String CHECK_SHORTLIST = "sh";
    private static final String CHECK_SOUND = "sound";
    private static final String CONNECT_BOTTOM_SHEET_TRIGGER_LIMIT = "connect_bottom_sheet_trigger_limit";
    /**
     * Gates getConsumptionPaymentPageName: while this is false, the page name resolves to
     * NOT_APPLICABLE whatever string is stored.
     */
    private static final String CONSUMPTION_FLOW_KEY = "consumption_flow_key";
    /**
     * Same string as the literal used in getConsumptionPaymentPageName and
     * setConsumptionPaymentPageName, so all refer to one entry.
     */
    private static final String CONSUMPTION_FLOW_PAGE_NAME = "consumption_flow_page_name";
    private static final String CONTACT_TOKEN = "contact_token";
    public static final String MEETS_TAB_ONBOARDING = "meets_tab_onboarding";
    /**
     * Holds a string from setAreAllPermissionGranted, returned as-is by
     * areAllPermissionGrantedForZalvaraMeet with a null default.
     */
    public static final String MEET_PERMISSIONS_GRANTED = "meet_permissions_granted";
    public static final String MEET_SETTINGS = "meet_settings";
    public static final String MEET_SETTINGS_CONFIG = "meet_settings_config";
    public static final String MEET_SETTINGS_CUSTOM_SLOT = "meet_settings_custom_slot";
    public static final String NEAR_ME_MANUAL_ENABLED = "near_me_manual_enable";
    /**
     * Lives in mPrefOld with default 3 in getMinCharForPlacesHit.
     */
    public static final String NEAR_ME_PLACES_MIN_CHAR = "near_me_places_min_char";
    public static final String PAYMENT_SESSION_ID = "payment_session_id";
    public static final String PERSONALIZED_BANNER_INFO = "personalized_banner_info";
    private static final String PREF_KEY_APP_LISTING_HASH = "PREF_KEY_APP_LISTING_HASH";
    /**
     * Holds DRStats.toString() in defaultSharedPref; clearDRStats removes it and getDRStats then
     * returns null.
     */
    private static final String PREF_KEY_DR_STATS = "dr_stats";
    private static final String PREF_KEY_GUEST_TOKEN = "PREF_KEY_GUEST_TOKEN";
    private static final String PREF_KEY_NOTIFICATION_GLOBAL_SWITCH = "PREF_KEY_NOTIFICATION_GLOBAL_SWITCH";
    private static final String PREF_KEY_SHIELD_TYPE = "PREF_KEY_SHIELD_TYPE";
    private static final String PREF_KEY_STD_MOBILE_CODE = "PREF_KEY_STD_MOBILE_CODE";
    public static final String PREF_SHOW_HQ_CTA = "show_hq_cta";
    /**
     * Backs the "after blue tick verification" getter and setter in mPrefs, default false.
     */
    private static final String SHOULD_REFRESH_DR_AFTER_REFRESH = "should_refresh_dr_after_refresh";
    /**
     * Unread counters are ints in mPrefs, each read with default 0.
     */
    public static final String UNREAD_FILTERED_RECENT_CHAT_COUNT = "unread_filtered_recent_chat_count";
    public static final String UNREAD_TOTAL_RECENT_CHAT_COUNT = "unread_total_recent_chat_count";
    public static final String UNREAD_VIDEO_CALL_PROFILES_COUNT = "unread_video_call_profiles_count";
    public static final String UNREAD_VOICE_CALL_PROFILES_COUNT = "unread_voice_call_profiles_count";

    /**
     * Set on the first getInstance call and returned on every later call for the life of the
     * process.
     */
    private static AppPreferenceHelper appPreferenceHelper;

    /**
     * The context is used only to open the files and is not kept in a field; opening the same file
     * names again yields the same stored data.
     */
    public AppPreferenceHelper(Context context) {

        mPrefs = context.getSharedPreferences("zalvara.com_pref", Context.MODE_PRIVATE);
        mPrefOld = context.getSharedPreferences("zalvara.com.pref", Context.MODE_PRIVATE);
        persistanceValue = context.getSharedPreferences(APP_LIFETIME_PERSISTANT_PREF, Context.MODE_PRIVATE);
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Starts empty and is filled only by backupOldPrefs.
        exclusionMapforOldPref = new HashMap<>();
    }

    /**
     * HashMap.put replaces any earlier value for the key, so the last capture of a key wins;
     * logger_email is captured twice with the same value.
     */
    private void addToExclusionForOldPref(String key, Object value) {
        exclusionMapforOldPref.put(key, value);
    }

    /**
     * Must run while mPrefOld still holds its data, because every value is read from it here.
     * Values come through getters with defaults, so an absent key is captured as its default and
     * then written back as a real entry; for example, a missing
     * settings_lapsing_interest_refine_dot_inbox is captured as 1 and exists after reset().
     */
    private void backupOldPrefs() {
        // Adding exclusions here.
        addToExclusionForOldPref(PREF_KEY_LOGGER_EMAIL, mPrefOld.getString(PREF_KEY_LOGGER_EMAIL, ""));
        // getLoginUserMobileNo returns "" when unset, so an empty string is captured and restored
        // in that case.
        addToExclusionForOldPref(PREF_KEY_LOGIN_MOBILE_NO, getLoginUserMobileNo());

        // getSettingsInfo builds a whole SettingPreferenceEntry for this one field; the int
        // default is 1.
        addToExclusionForOldPref("settings_lapsing_interest_refine_dot_inbox",
                getSettingsInfo().getShowLapsingInterestRefineDotInbox());

        addToExclusionForOldPref("settings_matching_preference_refine_dot_inbox",
                getSettingsInfo().getShowMatchingPreferenceRefineDotInbox());

        // Each first-visit flag is captured only if present, and always as the string "False"
        // whatever was stored, so after reset() those screens count as visited.
        if (mPrefOld.contains("isFirstSearchVisit"))
            addToExclusionForOldPref("isFirstSearchVisit",
                    "False");
        if (mPrefOld.contains("isFirstMatchVisit"))
            addToExclusionForOldPref("isFirstMatchVisit",
                    "False");
        if (mPrefOld.contains("isFirstDaily10Visit"))
            addToExclusionForOldPref("isFirstDaily10Visit",
                    "False");
        if (mPrefOld.contains("isFirstPhotoSwipe"))
            addToExclusionForOldPref("isFirstPhotoSwipe",
                    "False");

        addToExclusionForOldPref(PREF_KEY_LOGGER_EMAIL, mPrefOld.getString(PREF_KEY_LOGGER_EMAIL, ""));
        addToExclusionForOldPref("Animation", mPrefOld.getString("Animation", ""));
        // getIsFirstSimilar can be null when the key is absent; restoreOldPrefs skips null
        // entries, so the key stays absent after reset().
        addToExclusionForOldPref("isFirstSimilar",
                getSettingsInfo().getIsFirstSimilar());

        // getTooltipStateEntry falls back to the serialized default instance, so this entry exists
        // after every reset() even if it never existed before.
        addToExclusionForOldPref(PREF_KEY_TOOLTIP_STATES, getTooltipStateEntry().serialize());
        // Captured with default false, so an absent HQ CTA flag is written back as false.
        addToExclusionForOldPref(PREF_SHOW_HQ_CTA, mPrefOld.getBoolean(PREF_SHOW_HQ_CTA, false));

        // getMemberId() is evaluated when the backup runs, so the counters of whichever member is
        // stored at that moment are the ones preserved.
        addToExclusionForOldPref(PV_GATING_CONSUMED_COUNT + getMemberId(), mPrefOld.getInt(PV_GATING_CONSUMED_COUNT + getMemberId(), 0));
        addToExclusionForOldPref(PV_GATING_DR_CONSUMED_COUNT + getMemberId(), mPrefOld.getInt(PV_GATING_DR_CONSUMED_COUNT + getMemberId(), 0));
        addToExclusionForOldPref(PV_GATING_PROFILE_VIEW_RESET_DATE + getMemberId(), mPrefOld.getString(PV_GATING_PROFILE_VIEW_RESET_DATE + getMemberId(), ""));
    }

    /**
     * Only the first caller's context is used; later calls ignore their argument and return the
     * existing instance.
     */
    public static AppPreferenceHelper getInstance(Context context) {
        if (appPreferenceHelper == null)
            appPreferenceHelper = new AppPreferenceHelper(context);

        return appPreferenceHelper;
    }

    /**
     * Skips the write when Utils.checkIfEmpty reports the value empty, so an empty update keeps
     * whatever is already stored under the key; the editor is returned either way so calls can be
     * chained.
     */
    private SharedPreferences.Editor putString(SharedPreferences.Editor editor, String key, String value) {
        if (Utils.checkIfEmpty(value))
            return editor;

        return editor.putString(key, value);
    }


    /**
     * Replays the snapshot into mPrefOld in one batch. reset() calls it after the clear, because
     * an earlier write would be wiped by that clear.
     */
    private void restoreOldPrefs() {

        SharedPreferences.Editor edit = mPrefOld.edit();

        Object entry = null;

        for (String currentKey : exclusionMapforOldPref.keySet()) {
            entry = exclusionMapforOldPref.get(currentKey);
            if (entry != null) {

                // Only String, Long, Integer and Boolean values are written; any other type in the
                // map is silently dropped.
                if (entry instanceof String) {
                    edit.putString(currentKey, (String) entry);
                }

                if (entry instanceof Long) {
                    edit.putLong(currentKey, (Long) entry);
                }

                if (entry instanceof Integer) {
                    edit.putInt(currentKey, (Integer) entry);
                }

                if (entry instanceof Boolean) {
                    edit.putBoolean(currentKey, (Boolean) entry);
                }
            }

        }

        // A single apply commits the whole batch, so readers never see half of the restored
        // entries.
        edit.apply();
    }

    @Override
    public String areAllPermissionGrantedForZalvaraMeet() {
        // Returns the stored string, or null when no value was set.
        return mPrefs.getString(MEET_PERMISSIONS_GRANTED, null);
    }

    @Override
    public boolean canShowAlbumPremiumisationLayer() {
        return mPrefs.getBoolean(CAN_SHOW_PREMIUMISATION_LAYER_ALBUM, false);
    }

    @Override
    public boolean canShowFree2FreeDraftLayer() {
        // Read from defaultSharedPref with default true.
        return defaultSharedPref.getBoolean(PREF_FREE_2_FREE_LAYER, true);
    }

    @Override
    public boolean canShowNewContextualLayerNotificationPermission() {
        // Reads the flag written by setNewContextualLayerNotificationPermissionShown, default
        // false.
        return mPrefs.getBoolean(NEW_NOTIFICATION_PERMISSION_LAYER_SHOWN, false);
    }

    @Override
    public boolean canShowNotificationPermissionNudge() {
        return mPrefs.getBoolean(NOTIFICATION_PERMISSION_NUDGE, false);
    }

    @Override
    public void clearDRStats() {
        // Removing the key makes getDRStats return null, since it checks contains before parsing.
        defaultSharedPref.edit().remove(PREF_KEY_DR_STATS).apply();
    }

    @Override
    public void clearFamilyDetailsGamificationStatus() {
        // After removal, getFamilyDetailsGamificationStatus falls back to its default of true.
        mPrefs.edit().remove(IS_GAMIFIED_FAMILY_DETAILS).apply();
    }

    /**
     * Removes only the keys listed by getElnoLiaKeys, and only from mPrefs.
     */
    @Override
    public void clearElnoLiaCache() {
        ElnoLiaUtilsKt.clearPreferences(mPrefs,ElnoLiaUtilsKt.getElnoLiaKeys());
    }

    @Override
    public boolean enableConsumptionPayment() {
        return mPrefs.getBoolean(CONSUMPTION_FLOW_KEY, false);
    }

    @Override
    public boolean forceTrackPermission() {
        // Default true, so tracking is forced until shouldForceTrackPermission stores false.
        return mPrefs.getBoolean(FORCE_TRACK_MEET_PERMISSION, true);
    }

    /**
     * The key comes from the caller, so any key can hold Gated JSON, such as RV_GATED_BANNER_DATA
     * or ACCEPT_GATING_BANNER_DATA. An absent key reads as "", which Gson turns into null;
     * malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
     */
    @Override
    public Gated gatedBannerData(String key) {
        Gson gson = new Gson();
        // The TypeToken captures Gated as the target type for Gson.
        java.lang.reflect.Type gatedType = new TypeToken<Gated>() {}.getType();
        return gson.fromJson(mPrefs.getString(key, ""), gatedType);
    }

    @Override
    public String getAadharConsent() {
        return mPrefs.getString(PREF_KEY_IS_AADHAR_CONSENT, null);
    }

    @Override
    public String getAadharVerifiedProofs() {
        return mPrefs.getString(PREF_KEY_AADHAR_VERIFIED_PROOFS, null);
    }

    @Override
    public String getAbcToken() {
        // Returns "" rather than null when no token is stored.
        return mPrefOld.getString(PREF_KEY_ABC_TOKEN, "");
    }

    @Override
    public int getAcceptBottomSheetTriggerLimit() {
        return mPrefs.getInt(ACCEPT_BOTTOM_SHEET_TRIGGER_LIMIT, 0);
    }

    @Override
    public int getAcceptCount() {
        return mPrefs.getInt(PREF_ACCEPT_NOTIFICATION_COUNT, 0);
    }

    /**
     * The key is chosen once, from the member's premium status when the flow is built, so a later
     * change of premium status is not reflected in this flow.
     */
    @Override
    public Flow<String> getAcceptDraft(CoroutineContext context) {
        if (AppPreferenceExtentionsKt.isMemberPremium(this)) {
            return SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), "", context, mPrefOld::getString);
        } else {
            // Non-premium members observe the ACCEPT_INTEREST_FREE draft key instead of
            // ACCEPT_INTEREST.
            return SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE.getValue(), "", context, mPrefOld::getString);
        }
    }

    @Override
    public String getAcceptMemberId() {
        return mPrefs.getString(PREF_ACCEPT_NOTIFICATION_MEMBER, "");
    }

    @Override
    public String getAcceptMemberImg() {
        return mPrefs.getString(PREF_ACCEPT_NOTIFICATION_IMG, "");
    }

    @Override
    public int getAcceptSentCount() {
        return mPrefs.getInt(ACCEPT_SENT_COUNT, 0);
    }

    @Override
    public long getAcceptSentTimeStamp() {
        // Returns 0 when no accept has been recorded.
        return mPrefs.getLong(ACCEPT_SENT_TIME_STAMP, 0);
    }

    @Override
    public String getBelvoRoLimitedFeatureToastMessage() {
        return mPrefs.getString(ALBUM_LIMITED_FEATURE_TOAST_MESSAGE, "");
    }

    @Override
    public long getAlbumPremiumisationToastTimestamps() {
        return mPrefs.getLong(ALBUM_PREMIUMISATION_TOAST_TIMESTAMP, 0L);
    }

    @Override
    public AppRatingLayerConfig getAppRatingConfig() {
        // Both null and empty strings fall through to a new default AppRatingLayerConfig, so the
        // method does not return null for a missing value.
        String appRatingConfig = mPrefOld.getString(APP_RATING_CONFIG_KEY, null);
        if (appRatingConfig != null && !appRatingConfig.isEmpty()){
            return AppRatingLayerConfig.Companion.fromJson(appRatingConfig);
        }
        return new AppRatingLayerConfig();
    }

    @Override
    public long getAppRatingLayerShownTimeStamp() {
        return mPrefs.getLong(APP_RATING_LAYER_SHOWN, 0);
    }

    @Override
    public AppRatingPreference getAppRatingPreference() {
        // An absent or empty value yields AppRatingPreference(false, 0, 0).
        String appRatingPreference = mPrefOld.getString(APP_RATING_KEY,null);
        if (appRatingPreference != null && !appRatingPreference.isEmpty()){
            return AppRatingPreference.AppRatingPreferenceFactory.fromJson(appRatingPreference);
        }
        return new AppRatingPreference(false,0, 0);
    }

    @Override
    public Long getAppUpdateAskedLastTime() {
        // getLong returns a primitive that is boxed, so this Long is never null; unset reads as 0.
        return mPrefs.getLong(PREF_APP_UPDATE_ASKED_TIME, 0);
    }

    @Override
    public String getAppsFlyerId() {
        return mPrefs.getString(APPSFLYER_ID, null);
    }

    @Override
    public String getGaldeRixBucket() {
        return mPrefs.getString(GALDERIX_BUCKET, null);
    }

    @Override
    public FenvoVoResponse getFenvoVoResponse() {
        Gson gson = new Gson();
        java.lang.reflect.Type fenvoVo = new TypeToken<FenvoVoResponse>() {}.getType();
        // An absent key reads as "", which Gson turns into null, so callers must handle a missing
        // response.
        return gson.fromJson(mPrefs.getString(AUTO_SUBSCRIPTION_DETAILS, ""), fenvoVo);
    }

    @Override
    public String getBannerOfferType() {
        return mPrefOld.getString(BANNER_OFFER_TYPE, null);
    }

    @Override
    public int getBannerOfferValue() {
        return mPrefOld.getInt(BANNER_OFFER_VALUE, 0);
    }

    @Override
    public BlueTickVerificationDetails getBlueTickVerificationDetails() {
        // Passes "" when nothing is stored; the result for that case depends on
        // parseBlueTickVerificationDetails.
        return AppPreferenceExtentionsKt.parseBlueTickVerificationDetails(mPrefs.getString(BLUE_TICK_VERIFICATION_DETAILS, ""));
    }

    @Override
    public Flow<String> getCannedMessages(CoroutineContext context) {
        // Emits the raw JSON string, default ""; the list-returning getCannedMessages parses the
        // same key.
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PREF_CANNED_MESSAGES, "", context, defaultSharedPref::getString);
    }

    @Override
    public String getCheckAccepts() {
        // Returns null when the flag was never set.
        return mPrefOld.getString(CHECK_ACCEPTS, null);
    }

    @Override
    public String getCheckRenvaNia() {
        return mPrefOld.getString(CHECK_DAILY_RECOMMENDATION, null);
    }

    @Override
    public String getCheckMessage() {
        return mPrefOld.getString(CHECK_MESSAGE, null);
    }

    @Override
    public String getCheckNewMatches() {
        return mPrefOld.getString(CHECK_NEW_MATCHES, null);
    }

    @Override
    public String getCheckPendingInterest() {
        return mPrefOld.getString(CHECK_PENDING_INTEREST, null);
    }

    @Override
    public String getCheckPremiumMatches() {
        return mPrefOld.getString(CHECK_PREMIUM_MATCHES, null);
    }

    @Override
    public String getCheckRecentVisitors() {
        return mPrefOld.getString(CHECK_RECENT_VISITORS, null);
    }

    @Override
    public String getCheckShortlist() {
        return mPrefOld.getString(CHECK_SHORTLIST, null);
    }

    @Override
    public String getCheckedInterest() {
        return mPrefOld.getString(CHECK_INTEREST, null);
    }

    @Override
    public CometChatMedia getCometChatMedia() {
        String cometChatMediaStr = mPrefs.getString(COMET_CHAT_CONFIG_DATA,null);
        // Returns null when nothing is stored; otherwise the stored text goes through
        // CometChatMedia.Companion.fromString.
        return (cometChatMediaStr != null) ? CometChatMedia.Companion.fromString(cometChatMediaStr) : null;
    }

    @Override
    public int getConnectBottomSheetTriggerLimit() {
        return mPrefs.getInt(CONNECT_BOTTOM_SHEET_TRIGGER_LIMIT, 0);
    }

    @Override
    public int getConnectCount() {
        return mPrefs.getInt(PREF_MATCHES_CURRENT_CONNECTS_COUNT, 0);
    }

    @Override
    public Flow<String> getConnectDraft(CoroutineContext context) {
        // The key is fixed at build time from premium status: EXPRESS_INTEREST for premium
        // members, EXPRESS_INTEREST_FREE otherwise.
        if (AppPreferenceExtentionsKt.isMemberPremium(this)) {
            return SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), "", context, mPrefOld::getString);
        } else {
            return SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE.getValue(), "", context, mPrefOld::getString);
        }
    }

    /**
     * With nothing stored this yields EditBeforeConnect.valueOf("Y") and a count of 0. A stored
     * string that is not a constant name makes valueOf throw IllegalArgumentException, which is
     * not caught here.
     */
    @Override
    public ConnectStatus getConnectStatus() {
        int previousStatus = defaultSharedPref.getInt(PREF_CONNECT_STATUS_COUNT, 0);
        ConnectStatus.EditBeforeConnect status = ConnectStatus.EditBeforeConnect.valueOf(defaultSharedPref.getString(PREF_CONNECT_STATUS, "Y"));
        return new ConnectStatus(status, previousStatus);
    }

    @Override
    public ConsumptionPaymentFlowUseCase.ConsumptionPageName getConsumptionPaymentPageName() {
        String consumptionPageString = mPrefs.getString("consumption_flow_page_name", "");
        // Comparisons are exact and case-sensitive; enableConsumptionPayment() may be read up to
        // three times along this chain.
        if (enableConsumptionPayment() && consumptionPageString.equals("product_page"))
            return ConsumptionPaymentFlowUseCase.ConsumptionPageName.PP1;
        else if (enableConsumptionPayment() && consumptionPageString.equals("order_summary"))
            return ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY;
        else if (enableConsumptionPayment() && consumptionPageString.equals("redirect"))
            return ConsumptionPaymentFlowUseCase.ConsumptionPageName.REDIRECT;
        else return ConsumptionPaymentFlowUseCase.ConsumptionPageName.NOT_APPLICABLE;
    }

    @Override
    public String getContactToken() {
        return mPrefs.getString(AppPreferenceHelper.CONTACT_TOKEN, "");
    }

    /**
     * Returns a new default LordeTorPreference both when nothing is stored and when fromJson
     * yields null, so this method never returns null.
     */
    @Override
    public LordeTorPreference getLordeTorConfig() {
        LordeTorPreference defaultConfig = new LordeTorPreference();
        String lordeTorPreferenceStr = mPrefs.getString(CONTEXTUAL_PHOTO_CONFIG_KEY, "");
        if (TextUtils.isEmpty(lordeTorPreferenceStr))
            return defaultConfig;

        LordeTorPreference lordeTorPreference = LordeTorPreference.Companion.fromJson(lordeTorPreferenceStr);
        return lordeTorPreference != null ? lordeTorPreference : defaultConfig;
    }

    /**
     * Returns null when the key is missing or its value is empty; otherwise the string goes to
     * DRStats.Companion.createInstance.
     */
    @Override
    public DRStats getDRStats() {
        if (defaultSharedPref.contains(PREF_KEY_DR_STATS)) {
            String stats = defaultSharedPref.getString(PREF_KEY_DR_STATS, "");
            if (stats != null && !stats.isEmpty()) {
                return DRStats.Companion.createInstance(stats);
            }
        }
        return null;
    }

    @Override
    public String getDateOfBirthFormat() {
        return mPrefs.getString(PREF_DOB_FORMAT, null);
    }

    @Override
    public String getDefaultInboxSort() {
        // With no saved choice this returns Sort.newest.getSortName().
        return mPrefs.getString(AppPreferenceHelper.INBOX_DEFAULT_SORT_DATA, Sort.newest.getSortName());
    }

    /**
     * Hands out the default preference file itself, so callers can read or write it without going
     * through the helper's typed methods.
     */
    public SharedPreferences getDefaultSharedPref() {
        return defaultSharedPref;
    }

    @Override
    public int getDrProfileViewCount() {
        // Keyed by the current member id, so changing the stored member id switches to a different
        // counter.
        return mPrefOld.getInt(PV_GATING_DR_CONSUMED_COUNT + getMemberId(), 0);
    }

    /**
     * Builds DialogMessages from ten draft keys, passed in the constructor's positional order, so
     * any reordering of that constructor's parameters must be mirrored here. setDraftedMessages
     * does not write SEND_REMINDER_MULTIPLE.
     */
    @Override
    public DialogMessages getDraftedMessages() {
        return new DialogMessages(
                mPrefOld.getString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.DECLINE_INTEREST.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER_MULTIPLE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER_FREE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.FILTERED_OUT_PROFILE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.FILTERED_OUT_CONNECT_SENT.getValue(), ""));
    }

    /**
     * Emits the PREF_CONNECT_STATUS string from defaultSharedPref with default "Y", the same key
     * getConnectStatus parses.
     */
    @Override
    public Flow<String> getEditBeforeConnect(CoroutineContext context) {
        return SharedPreferencesFlow.asFlow(defaultSharedPref,
                PREF_CONNECT_STATUS, "Y", context, defaultSharedPref::getString);
    }

    @Override
    public long getEmailVerificationDockShownTimeStamp() {
        // Returns 0 when the dock was never shown.
        return mPrefs.getLong(EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP, 0);
    }

    @Override
    public String getEnc() {
        return mPrefOld.getString(PREF_KEY_ENC, "");
    }

    @Override
    public String getEntpt() {
        return mPrefOld.getString(PREF_KEY_ENTPT, "");
    }

    @Override
    public String getExpdt() {
        // Reads the entry shared with getPreference, which returns null instead of "" when it is
        // unset.
        return mPrefOld.getString(PREF_KEY_EXPIRI_DATE, "");
    }

    @Override
    public ExperimentPreferenceEntry getExperimentInfo() {
        // Only the OTP experiment field is loaded; any other fields of the entry stay at their
        // defaults.
        ExperimentPreferenceEntry experimentInfo = new ExperimentPreferenceEntry();
        experimentInfo.setExperimentOTP(mPrefOld.getString("otp_ab", ""));
        return experimentInfo;
    }

    @Override
    public boolean getFamilyDetailsGamificationStatus() {
        // Default true until a status is stored or after clearFamilyDetailsGamificationStatus
        // removes it.
        return mPrefs.getBoolean(IS_GAMIFIED_FAMILY_DETAILS, true);
    }

    @Override
    public String getFcmToken() {
        return mPrefOld.getString(PREF_KEY_FCM_TOKEN_NEW, null);
    }

    @Override
    public String getGAID() {
        // Read from the persistent file, so it is still available after reset().
        return persistanceValue.getString(PREF_KEY_GAID_NEW, null);
    }

    @Override
    public String getGcmRegistrationId() {
        return mPrefOld.getString(GCM_REGISTRATION_ID, null);
    }

    @Override
    public String getGuestToken() {
        return mPrefs.getString(PREF_KEY_GUEST_TOKEN, "");
    }

    @Override
    public boolean getHasCalledMeetAPIOnce() {
        return mPrefs.getBoolean(HAS_CALLED_MEET_SETTINGS_API, false);
    }

    @Override
    public boolean getHasShownOneTouchPremiumIndicator() {
        return mPrefs.getBoolean(SHOWN_ONE_TOUCH_PREMIUM_INDICATOR, false);
    }

    @Override
    public Boolean getHqCtaShown() {
        // The boolean is boxed into a Boolean, so this never returns null; unset reads as false.
        return mPrefOld.getBoolean(PREF_SHOW_HQ_CTA, false);
    }

    @Override
    public long getIdVerificationDockShownTimeStamp() {
        // Returns 0 when the ID verification dock was never shown.
        return mPrefs.getLong(ID_VERIFICATION_DOCK_SHOWN_TIME_STAMP, 0);
    }

    @Override
    public String getInstalledAppListingHash() {
        return mPrefs.getString(PREF_KEY_APP_LISTING_HASH, "");
    }

    @Override
    public int getInterestCount() {
        return mPrefs.getInt(PREF_INTEREST_NOTIFICATION_COUNT, 0);
    }

    @Override
    public String getInterestMemberId() {
        return mPrefs.getString(PREF_INTEREST_NOTIFICATION_MEMBER, "");
    }

    @Override
    public String getInterestMemberImg() {
        return mPrefs.getString(PREF_INTEREST_NOTIFICATION_IMG, "");
    }

    @Override
    public boolean getIsBelriTorIndicatorShown() {
        return mPrefs.getBoolean(IS_CHAT_SAFETY_INDICATOR_SHOWN, false);
    }

    @Override
    public String getLastProfileViewResetDate() {

        // Per-member entry with "" when no reset date is stored for the current member id.
        return mPrefOld.getString(PV_GATING_PROFILE_VIEW_RESET_DATE + getMemberId(), "");
    }

    @Override
    public LocationCapturePreference getLocationCaptureConfig() {
        // Same pattern as getLordeTorConfig: an empty value or a null parse result both give a new
        // default LocationCapturePreference, so the result is never null.
        LocationCapturePreference defaultConfig = new LocationCapturePreference();
        String locationCapturePreferenceStr = mPrefs.getString(LOCATION_CAPTURE_CONFIG_KEY, "");
        if (TextUtils.isEmpty(locationCapturePreferenceStr)) {
            return defaultConfig;
        }

        LocationCapturePreference locationCapturePreference = LocationCapturePreference.Companion.fromJson(locationCapturePreferenceStr);
        return locationCapturePreference != null ? locationCapturePreference
                : defaultConfig;
    }

    @Override
    public String getLoggerDisplayName() {
        return mPrefOld.getString(PREF_KEY_LOGGER_DISPLAY_NAME, "");
    }

    @Override
    public String getLoggerMemberName() {
        return mPrefOld.getString(PREF_KEY_LOGGER_MEMBER_NAME, "");
    }

    @Override
    public String getLoggerMobile() {
        return mPrefOld.getString(PREF_KEY_LOGGER_MOBILE, "");
    }

    @Override
    public String getLoginMemberStatus() {
        // Returns null rather than "" when no status was saved.
        return mPrefOld.getString(LOGIN_MEMBER_STATUS, null);
    }

    @Override
    public String getLoginUserEmailId() {
        return mPrefOld.getString(PREF_KEY_LOGGER_EMAIL, "");
    }

    @Override
    public String getLoginUserMobileNo() {
        return mPrefOld.getString(PREF_KEY_LOGIN_MOBILE_NO, "");
    }

    /**
     * Generic accessor for any long key in mPrefOld; callers supply the key and the fallback.
     */
    @Override
    public long getLongDataFromOldPref(@NonNull String key, long defaultValue) {
        return mPrefOld.getLong(key, defaultValue);
    }

    @Override
    public String getGalraVoStatus() {
        // Defaults to the NOT_ALLOWED enum name, so callers can always map the result through
        // GalraVoStatus.valueOf when only names are stored.
        return mPrefs.getString(PREF_MALE_PA_STATUS, GalraVoStatus.NOT_ALLOWED.name());
    }

    @Override
    public MatchesOnBoardingLayerPreference getMatchesOnBoardingLayerPreference() {
        // Returns null when nothing is stored; otherwise the value is parsed by fromJson3.
        String onBoardingLayerPreference = mPrefs.getString(PREF_MATCHES_ON_BOARDING_LAYER, null);
        return onBoardingLayerPreference !=null ? MatchesOnBoardingLayerPreference.Companion.fromJson3(onBoardingLayerPreference) : null;
    }

    @NonNull
    @Override
    public GalneRioConfig getGalneRioConfig() {
        // An empty value skips parsing and returns a new default config.
        String galneRioConfigStr = mPrefs.getString(MY_MATCHES_STACK_DEMO_DATA,"");
        if (galneRioConfigStr.isEmpty()) return new GalneRioConfig();
        try {
            return GalneRioConfig.Companion.fromJson(galneRioConfigStr);
        } catch (JsonParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new GalneRioConfig();
        }
    }

    /**
     * Builds a full MemberPreferenceEntry, with about thirty reads and two Gson parses, only to
     * return its login, so each per-member key lookup pays that cost.
     */
    @Override
    public String getMemberId() {
        return getMemberInfo().getMemberLogin();
    }

    /**
     * Assembles the member from mPrefOld with per-field defaults: country defaults to "India",
     * phone_verified to "no", the expiry timestamp to -1 and profile activation to 0. The
     * profession and education JSON are parsed separately, so a bad value in one does not stop the
     * rest from loading.
     */
    @Override
    public MemberPreferenceEntry getMemberInfo() {
        MemberPreferenceEntry memberInfo = new MemberPreferenceEntry();
        memberInfo.setMemberLogin(mPrefOld.getString("logger_memberlogin", ""));
        memberInfo.setCountry(mPrefOld.getString("country", "India"));
        memberInfo.setDisplayName(mPrefOld.getString("logger_display_name", ""));
        memberInfo.setUsername(mPrefOld.getString("logger_username", ""));
        memberInfo.setPremiumStatus(mPrefOld.getString("logger_premium", ""));
        memberInfo.setAge(mPrefOld.getString("member_age", ""));
        memberInfo.setHeight(mPrefOld.getString("member_height", ""));
        memberInfo.setReligion(mPrefOld.getString("member_religion", ""));
        memberInfo.setNearestCity(mPrefOld.getString("member_nearest_city", ""));
        memberInfo.setState(mPrefOld.getString("member_state", ""));
        memberInfo.setMotherTongue(mPrefOld.getString("member_mother_tongue", ""));
        memberInfo.setOccupation(mPrefOld.getString("member_occupation", ""));
        memberInfo.setGender(mPrefOld.getString("logger_gender", ""));
        memberInfo.setPhotoGraphStatus(mPrefOld.getString("logger_photograph_status", ""));
        memberInfo.setImagePath(mPrefOld.getString("img_path", ""));
        memberInfo.setMemberShipType(mPrefOld.getString("logger_membership_type", ""));
        memberInfo.setMembershipExpiryDate(mPrefOld.getString("expiry_date", ""));
        // -1 marks that no expiry timestamp is stored.
        memberInfo.setMembershipExpiryTimeStamp(mPrefOld.getLong("expiry_timestamp", -1));
        memberInfo.setPhoneVerified(mPrefOld.getString("phone_verified", "no"));
        memberInfo.setEducation(mPrefOld.getString("education", ""));
        // setMemberInfo stores this as the text "true" or "false"; parseBoolean returns true only
        // for "true" in any case, so "" or anything else gives false.
        memberInfo.setCollegeEntered(Boolean.parseBoolean(mPrefOld.getString("college_filled", "")));
        memberInfo.setCollege1(mPrefOld.getString("college_1", ""));
        memberInfo.setEmail(mPrefOld.getString("logger_email", ""));
        memberInfo.setPostedBy(mPrefOld.getString("posted_by", ""));
        memberInfo.setIncome(mPrefOld.getString("income", ""));
        memberInfo.setProfileActivated(mPrefOld.getLong("logger_profile_activated", 0));
        memberInfo.setAccountStatus(mPrefOld.getString("member_account_status", ""));
        memberInfo.setMembershipUpgradeType(mPrefOld.getString("membership_upgrade_type", ""));
        try {
            // An empty stored string parses to null, so profession is set to null; a parse
            // exception is reported and leaves the field as the entry's default.
            Profession profession = new Gson().fromJson(mPrefOld.getString("profession", ""), Profession.class);
            memberInfo.setProfession(profession);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        try {
            // Same handling as profession: empty gives null, and a failure is reported to
            // Crashlytics and skipped.
            Education educationDetails = new Gson().fromJson(mPrefOld.getString("educationDetails", ""), Education.class);
            memberInfo.setEducationDetails(educationDetails);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        memberInfo.setHoroscopeAddedStatus(mPrefOld.getBoolean("add_horoscope", false));
        return memberInfo;
    }

    @Override
    public Flow<String> getMemberPhotoStatusInfo(CoroutineContext context) {

        // Emits the photograph status from the same "logger_photograph_status" key that
        // getMemberInfo reads, default "".
        return SharedPreferencesFlow.asFlow(mPrefOld, "logger_photograph_status", "", context, mPrefOld::getString);
    }

    @Override
    public String getMemberReligion() {
        return mPrefOld.getString(MEMBER_RELIGION, null);
    }

    @Override
    public int getMinCharForPlacesHit() {
        // Default 3 when no minimum was stored.
        return mPrefOld.getInt(NEAR_ME_PLACES_MIN_CHAR, 3);
    }

    @Override
    public String getMoEngageAppKey() {
        // Returns null when the key is absent.
        return mPrefs.contains(MOENGAGE_API_KEY) ? mPrefs.getString(MOENGAGE_API_KEY, null) : null;
    }

    @Override
    public String getMobileCountry() {
        return mPrefs.getString(PREF_KEY_MOBILE_COUNTRY, null);
    }

    @Override
    public String getMobileNumber() {
        return mPrefs.getString(PREF_KEY_MOBILE_NUMBER, null);
    }

    @Override
    public String getMobileSTDCode() {
        return mPrefs.getString(PREF_KEY_STD_MOBILE_CODE, null);
    }

    @Override
    public String getMobileVerified() {
        return mPrefOld.getString(PREF_KEY_MOBILE_VERIFIED, null);
    }

    @Override
    public Boolean getNearMeCoachMark() {
        return defaultSharedPref.getBoolean(NEAR_ME_COACH_MARK, false);
    }

    @Override
    public RecentlyJoinedBannerData getNewMatchesBannerData() {
        // Delegates to RecentlyJoinedHelper.loadBannerData with mPrefs; setNewMatchesBannerData
        // saves through the matching helper method into the same file.
        return RecentlyJoinedHelper.loadBannerData(mPrefs);
    }

    @Override
    public int getNotificationCenterUnreadCount() {
        // Reads "key_notification_count" from mPrefs with default 0, while getSettingsInfo reads
        // the same key name from mPrefOld with default -1; setSettingInfo writes both.
        return mPrefs.getInt("key_notification_count", 0);
    }

    @Override
    public boolean getNotificationGlobalSwitch() {
        // Default false, so notifications count as globally off until a state is stored.
        return mPrefOld.getBoolean(PREF_KEY_NOTIFICATION_GLOBAL_SWITCH, false);
    }

    @Override
    public HashMap<String, String> getNotificationSettingState() {
        // With the key absent, the string passed to Gson is null and the method returns null
        // instead of an empty map.
        return new Gson().fromJson(mPrefs.getString(PREF_NOTIFICATION_STATE, null),
                new TypeToken<HashMap<String, String>>() {
                }.getType());
    }

    @Override
    public boolean getOnBoardingMeetsTab() {
        return mPrefs.getBoolean(MEETS_TAB_ONBOARDING, false);
    }

    @Override
    public String getElnoLiaPaymentBanner() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE, "");
    }

    @Override
    public String getElnoLiaPaymentHeader() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT, "");
    }

    @Override
    public String getElnoLiaPaymentLayerColor() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR, "");
    }

    @Override
    public String getElnoLiaPaymentOfferHeader() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER, "");
    }

    /**
     * Reads through the same getElnoLiaConfig(mPrefs) call as getElnoLiaStoppageInfo, so both
     * getters return the same view of the shared keys.
     */
    @Override
    public ElnoLiaConfigInfo getElnoLiaRegFlowStoppageInfo() {
        // Identical body to getElnoLiaStoppageInfo; neither getter distinguishes which setter last
        // wrote the shared keys.
        return ElnoLiaConfigInfoKt.getElnoLiaConfig(mPrefs);
    }

    @Override
    public ElnoLiaConfigInfo getElnoLiaStoppageInfo() {
        return ElnoLiaConfigInfoKt.getElnoLiaConfig(mPrefs);
    }

    @Override
    public String getPaymentSessionId() {
        return mPrefs.getString(PAYMENT_SESSION_ID, "");
    }

    @Override
    public String getPaymentSupportContactNo() {
        return mPrefs.getString(PREF_KEY_PAYMENT_SUPPORT_NO, "");
    }

    @Override
    public String getPaymentTrackingId() {
        return mPrefs.getString("pp_tracking_id", "");
    }

    @Override
    public ProfileListBannerType.PersonalizedBanner.BannerInfo getPersonalizedBannerInfo() {
        try {
            // Returns null when nothing is stored; a parse failure is reported to Crashlytics and
            // also gives null.
            String personalizedBannerInfoString = mPrefs.getString(PERSONALIZED_BANNER_INFO, null);
            return (personalizedBannerInfoString != null) ? new Gson().fromJson(personalizedBannerInfoString, ProfileListBannerType.PersonalizedBanner.BannerInfo.class) : null;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    @Override
    public Flow<String> getPhoneSettingLayerInfo(CoroutineContext context) {

        return SharedPreferencesFlow.asFlow(mPrefOld,
                "phone_detail_settings", "", context, mPrefOld::getString);
    }

    @Override
    public List<PrivacySelection> getPhoneSettingsInfo() {
        PrivacyPhoneSettingsLayer privacyPhoneSettingsLayer;
        try {
            // Parses the phone_detail_settings string from getSettingsInfo; an empty value makes
            // Gson return null, handled just below.
            privacyPhoneSettingsLayer = new Gson().fromJson(getSettingsInfo().getPhoneDetailSettings(), PrivacyPhoneSettingsLayer.class);
            // A null result is replaced with an empty-list layer, so toPrivacySelections always
            // gets a layer with a non-null list.
            if (privacyPhoneSettingsLayer == null) {
                privacyPhoneSettingsLayer = new PrivacyPhoneSettingsLayer();
                privacyPhoneSettingsLayer.setList(new ArrayList<>());
            }
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            privacyPhoneSettingsLayer = new PrivacyPhoneSettingsLayer();
            privacyPhoneSettingsLayer.setList(new ArrayList<>());
        }
        return NumberVerificationUtilsKt.toPrivacySelections(privacyPhoneSettingsLayer);
    }

    @Override
    public String getPhoneStatus() {
        return mPrefOld.getString(PHONE_STATUS, null);
    }

    @Override
    public PhotoAlbumGamificationType getPhotoAlbumGamificationType() {
        String photoAlbumGamificationTypeStr = mPrefs.getString(PHOTO_ALBUM_GAMIFICATION_TYPE, "");
        // Exact, case-sensitive matching: "premiumization" maps to PREMIUMISATION and
        // "photo_upload" to PHOTO_UPLOAD, while a value such as "premiumisation" or "" falls to
        // NONE.
        if (photoAlbumGamificationTypeStr.equals("premiumization")) {
            return PhotoAlbumGamificationType.PREMIUMISATION;
        } else if (photoAlbumGamificationTypeStr.equals("photo_upload")) {
            return PhotoAlbumGamificationType.PHOTO_UPLOAD;
        } else return PhotoAlbumGamificationType.NONE;
    }

    @Override
    public List<String> getPhotosToBeUpload() {
        // Returns null when no list was saved, rather than an empty list.
        return new Gson().fromJson(mPrefs.getString(PREF_PHOTO_TO_BE_UPLOAD, null), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    @Override
    public long getPostponedBlueTickDockTimestamp() {
        return mPrefs.getLong(POSTPONED_BLUE_TICK_DOCK_TIMESTAMP, 0);
    }

    @Override
    public String getPreference(String key) {
        // Reads the entry shared with getExpdt and setExpdt, returning null instead of "" when it
        // is unset.
        return mPrefOld.getString(PREF_KEY_EXPIRI_DATE, null);
    }

    @Override
    public int getProfileViewCount() {
        return mPrefOld.getInt(PV_GATING_CONSUMED_COUNT + getMemberId(), 0);
    }

    @Override
    public long getPushDuration() {
        // Falls back to AppConstants.GCM_REFRESH_TOKEN_MIN_DAYS when no duration is stored.
        return mPrefs.getLong(PREF_KEY_PUSH_DURATION, AppConstants.GCM_REFRESH_TOKEN_MIN_DAYS);
    }

    @Override
    public String getRegLogger() {
        return mPrefOld.getString(PREF_KEY_REG_LOGGER, "");
    }

    @Override
    public int getRemindCount() {
        return mPrefs.getInt(PREF_REMIND_NOTIFICATION_COUNT, 0);
    }

    @Override
    public Flow<String> getRemindDraft(CoroutineContext context) {
        // The reminder key is chosen from premium status when the flow is built: SEND_REMINDER or
        // SEND_REMINDER_FREE.
        if (AppPreferenceExtentionsKt.isMemberPremium(this)) {
            return SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), "", context, mPrefOld::getString);
        } else {
            return SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.SEND_REMINDER_FREE.getValue(), "", context, mPrefOld::getString);
        }
    }

    @Override
    public String getRemindMemberId() {
        return mPrefs.getString(PREF_REMIND_NOTIFICATION_MEMBER, "");
    }

    @Override
    public String getRemindMemberImg() {
        return mPrefs.getString(PREF_REMIND_NOTIFICATION_IMG, "");
    }

    @Override
    public ScreeningPreferenceEntry getScreeningInfo() {
        // Only the employer and first college fields are loaded, each with "" as default.
        ScreeningPreferenceEntry screeningInfo = new ScreeningPreferenceEntry();
        screeningInfo.setEmployer(mPrefOld.getString(ScreeningPreferenceEntry.EMPLOYER, ""));
        screeningInfo.setCollege1(mPrefOld.getString(ScreeningPreferenceEntry.COLLEGE_1, ""));
        return screeningInfo;
    }

    @Override
    public String getSessionId() {
        return mPrefOld.getString("session_id", "");
    }

    @Override
    public SettingPreferenceEntry getSettingsInfo() {

        // Reads settings from mPrefOld with defaults: timers 0, chat and notification counts -1,
        // maximum photos 50, both refine-dot flags 1, and booleans false.
        SettingPreferenceEntry settingsInfo = new SettingPreferenceEntry();
        settingsInfo.setSearchResultUpgradeTimer(mPrefOld.getLong("SEARCH_RESULTS_UPGRADE_TIMER", 0));
        settingsInfo.setAcceptedUpgradeTimer(mPrefOld.getLong("ACCEPTED_UPGRADE_TIMER", 0));
        settingsInfo.setInboxUpgradeTimer(mPrefOld.getLong("INBOX_UPGRADE_TIMER", 0));
        settingsInfo.setGcmLastTokenUpdateItmeStamp(mPrefOld.getLong("gcm_last_update_timestamp", 0));
        settingsInfo.setClockDelta(mPrefOld.getString("CLOCK_DELTA", ""));
        settingsInfo.setGcmRegistrationId(mPrefOld.getString("gcm_registration_id", ""));
        settingsInfo.setIsFirstSimilar(mPrefOld.getString("isFirstSimilar", null));
        // -1 separates a count that was never stored from a stored zero.
        settingsInfo.setChatCount(mPrefOld.getInt("CHAT_COUNT", -1));
        settingsInfo.setNotificationCount(mPrefOld.getInt("key_notification_count", -1));
        settingsInfo.setMaximumAllowedPhotoCount(mPrefOld.getInt("key_maximum_photo_allowed", 50));
        settingsInfo.setShowLapsingInterestRefineDotInbox(mPrefOld.getInt("settings_lapsing_interest_refine_dot_inbox", 1));
        settingsInfo.setShowMatchingPreferenceRefineDotInbox(mPrefOld.getInt("settings_matching_preference_refine_dot_inbox", 1));
        settingsInfo.setXmppUserConnected(mPrefOld.getBoolean("XMPP_USER_CONNECTED", false));
        settingsInfo.setShowIgnoredProfiles(mPrefOld.getBoolean("show_ignored_profiles", false));
        settingsInfo.setShowAlreadyContacted(mPrefOld.getBoolean("show_already_contacted_profiles", false));
        settingsInfo.setSentTokenToServer(mPrefOld.getBoolean("send_token_to_server", false));
        settingsInfo.setAppseeEnabledStatus(mPrefOld.getBoolean("is_appsee_enabled", false));
        settingsInfo.setCalroNoBannerShownTimeStamp(mPrefOld.getLong("calroNoBannerShownTimeStamp", 0));
        settingsInfo.setPhoneDetailSettings(mPrefOld.getString("phone_detail_settings", ""));
        // Falls back to an empty HashSet; the set returned by getStringSet should not be modified,
        // as it may be the file's own internal set.
        Set<String> countryCode = mPrefOld.getStringSet("south_asian_countries", new HashSet<>());
        settingsInfo.setSouthAsianCountries(countryCode);
        return settingsInfo;
    }

    @Override
    public String getZalvaraCallPassword() {
        return mPrefs.getString(ZALVARA_CALL_PASSWORD, null);
    }

    @Override
    public String getZalvaraCallUserId() {
        return mPrefs.getString(ZALVARA_CALL_USER_ID, null);
    }

    @Override
    public FenteRioChatBottomSheetData getFenteRioChatBottomSheetShown() {
        Gson gson = new Gson();
        java.lang.reflect.Type chatBottomSheetType = new TypeToken<FenteRioChatBottomSheetData>() {}.getType();
        // When the key is absent, a default FenteRioChatBottomSheetData("1", false) is serialized
        // and parsed back, so callers get an object rather than null.
        return gson.fromJson(mPrefs.getString(ZALVARA_LIVE_CHAT_BOT_METADATA, gson.toJson(new FenteRioChatBottomSheetData("1", false))),chatBottomSheetType);
    }

    @Override
    public Flow<String> getFenteRioEventPasses(CoroutineContext context) {
        return SharedPreferencesFlow.asFlow(mPrefs, ZALVARA_LIVE_EVENT_PASSES, "", context, mPrefs::getString);
    }

    @Override
    public CalteBexMetadata getCalteBexMetadata() {
        Gson gson = new Gson();
        java.lang.reflect.Type stoppageMetadataType = new TypeToken<CalteBexMetadata>() {}.getType();
        // Same fallback as the chat bottom sheet: a serialized CalteBexMetadata(false, false,
        // null) is parsed when nothing is stored.
        return gson.fromJson(mPrefs.getString(ZALVARA_LIVE_STOPPAGE_METADATA, gson.toJson(new CalteBexMetadata(false, false, null))), stoppageMetadataType);
    }

    @Override
    public Flow<CalteBexMetadata> getCalteBexMetadataFlow(CoroutineContext context) {
        // Uses null as the flow's default, unlike the "" used by the other string flows, so the
        // conversion step receives null when the key is absent.
        Flow<String> stringFlow = SharedPreferencesFlow.asFlow(mPrefs, ZALVARA_LIVE_STOPPAGE_METADATA, null, context, mPrefs::getString);
        // Conversion from the raw string flow to CalteBexMetadata is done by
        // toStoppageMetadataFlow.
        return FenteRioMetadataKt.toStoppageMetadataFlow(this, stringFlow);
    }

    @Override
    public String getZalvaraMeetCustomSlots() {
        return mPrefs.getString(MEET_SETTINGS_CUSTOM_SLOT, "");
    }

    @Override
    public String getZalvaraMeetSettings() {
        return mPrefs.getString(MEET_SETTINGS, "");
    }

    @Override
    public String getShieldType() {
        return mPrefs.getString(PREF_KEY_SHIELD_TYPE, null);
    }

    @Override
    public boolean getShouldRefreshDRAfterBlueTickVerification() {
        return mPrefs.getBoolean(SHOULD_REFRESH_DR_AFTER_REFRESH, false);
    }

    @Override
    public LiveData<Boolean> getShowPayToStrip() {
        // LiveData backed by the strip flag in mPrefs with default false.
        return SharedPreferenceLiveDataKt.booleanLiveData(mPrefs, PREF_KEY_PAY_TO_STAY_STRIP, false);
    }

    @Override
    public LiveData<Boolean> getShowPaymentStoppage() {
        // LiveData backed by the payment stoppage flag, default false.
        return SharedPreferenceLiveDataKt.booleanLiveData(mPrefs, PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE, false);
    }

    @Override
    public String getSound() {
        return mPrefOld.getString(CHECK_SOUND, null);
    }

    @Override
    public String getStringDataFromOldPref(@NonNull String key, String defaultValue) {
        // Generic string accessor for any key in mPrefOld.
        return mPrefOld.getString(key, defaultValue);
    }

    @Override
    public Flow<Integer> getSuggestionsLimitForL1Screen(CoroutineContext context) {
        // Int flow from defaultSharedPref with default 5; the int-returning overload reads the
        // same key with the same default.
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PARTNER_PREFS_L1_SUGGESTIONS_LIMIT, 5, context, defaultSharedPref::getInt);
    }

    @Override
    public Flow<Integer> getSuggestionsLimitForL2Screen(CoroutineContext context) {
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PARTNER_PREFS_L2_SUGGESTIONS_LIMIT, 5, context, defaultSharedPref::getInt);
    }

    @Override
    public int getSwitchBackToMyLocationBalloonCounter() {
        return defaultSharedPref.getInt(SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER, 0);
    }

    @Override
    public long getTimeStampForLastGoogleInAppRating() {
        return mPrefs.getLong(TIMESTAMP_FOR_GOOGLE_INAPP_RATING, 0L);
    }

    @Override
    public TooltipStateEntry getTooltipStateEntry() {
        // When nothing is stored, the default TooltipStateEntry instance is serialized and then
        // deserialized, so a fresh entry is returned.
        return TooltipStateEntry.Companion.deserialize(mPrefOld.getString(PREF_KEY_TOOLTIP_STATES, TooltipStateEntry.Companion.getInstance().serialize()));
    }

    @Override
    public Pair<Integer, Integer> getTotalContactQuota() {
        // First is the used quota and second the total, both default 0; setMemberInfo writes both.
        return new Pair<>(mPrefOld.getInt("used_contact_quota", 0), mPrefOld.getInt("total_contact_quota", 0));
    }

    @Override
    public int getUnreadFilteredRecentChatCount() {
        return mPrefs.getInt(UNREAD_FILTERED_RECENT_CHAT_COUNT, 0);
    }

    @Override
    public int getUnreadTotalRecentChatCount() {
        return mPrefs.getInt(UNREAD_TOTAL_RECENT_CHAT_COUNT, 0);
    }

    @Override
    public int getUnreadVideoCallProfilesCount() {
        return mPrefs.getInt(UNREAD_VIDEO_CALL_PROFILES_COUNT, 0);
    }

    @Override
    public int getUnreadVoiceCallProfilesCount() {
        return mPrefs.getInt(UNREAD_VOICE_CALL_PROFILES_COUNT, 0);
    }

    @Override
    public String getVerifyOtpToken() {
        return mPrefs.getString(PREF_KEY_VERIFY_OTP_TOKEN, null);
    }

    @Override
    public Flow<String> getVideoSettingAsFlow(CoroutineContext context) {
        // Emits the same MEET_SETTINGS string that getZalvaraMeetSettings returns, default "".
        return SharedPreferencesFlow.asFlow(mPrefs, MEET_SETTINGS, "", context, mPrefs::getString);
    }

    @Override
    public String getVideoSettingConfig() {
        return mPrefs.getString(MEET_SETTINGS_CONFIG, "");
    }

    @Override
    public Flow<String> getVideoSettingConfigAsFlow(CoroutineContext context) {
        return SharedPreferencesFlow.asFlow(mPrefs, MEET_SETTINGS_CONFIG, "", context, mPrefs::getString);
    }

    @Override
    public ViewConfig getViewConfig() {
        // An empty value or a null parse result both give a new default ViewConfig, so this never
        // returns null.
        ViewConfig defaultConfig = new ViewConfig();
        String viewConfigStr = mPrefs.getString(VIEW_CONFIG_KEY, "");
        if (TextUtils.isEmpty(viewConfigStr)) {
            return defaultConfig;
        }
        ViewConfig viewConfig = ViewConfig.Companion.fromJson(viewConfigStr);
        return viewConfig != null ? viewConfig : defaultConfig;
    }

    @Override
    public boolean getWhatsappOptInStatus() {
        // Reads "is_whatsapp_opt_in", a different key from the "is_whatsapp_opt_in_layer" that
        // setShouldShowWhatsappOptInLayer writes.
        return mPrefOld.getBoolean("is_whatsapp_opt_in", false);
    }

    @Override
    public String hiddenStatus() {
        return mPrefOld.getString(PREF_KEY_HIDDEN_STATUS, "");
    }

    /**
     * Read, add one and write back under the current member's key; for example, a stored 2 for
     * member M123 becomes 3 under pv_gating_dr_consumed_count_M123. getMemberId() runs once for
     * the read and once for the write.
     */
    @Override
    public void incrementDrProfileViewCount() {
        setDrProfileViewCount(getDrProfileViewCount() + 1);
    }

    @Override
    public void incrementProfileViewCount() {
        // Same read-add-write pattern as the DR counter, on the pv_gating_consumed_count_ key for
        // the current member.
        setProfileViewCount(getProfileViewCount() + 1);
    }

    @Override
    public boolean isAssistedVipApplicable() {
        return mPrefs.getBoolean(IS_ASSISTED_VIP_APPLICABLE, false);
    }

    @Override
    public Boolean isAstroAnchorPointVisible() {
        return mPrefs.getBoolean(IS_GALDERIX_ANCHOR_POINT_VISIBLE, false);
    }

    @Override
    public boolean isGaldeRixEligibleForCountry() {
        return mPrefs.getBoolean(IS_ASTRO_STAR_ELIGIBLE_FOR_COUNTRY, false);
    }

    @Override
    public boolean isAstroCoachMarkShown() {
        return mPrefs.getBoolean(ASTRO_COACH_MARK_SHOWN, false);
    }

    @Override
    public Boolean isChatWindowRefresh() {
        return mPrefs.getBoolean("chat_window_refresh", false);
    }

    @Override
    public boolean isGstExpApplied() {
        return mPrefs.getBoolean(IS_GST_EXP_APPLIED, false);
    }

    /**
     * Reads the IP-based country code with default "", so an unknown country returns false.
     */
    @Override
    public boolean isMemberFromGulfCountries() {
        String countryCode = mPrefs.getString(COUNTRY_CODE_BASED_ON_IP, "");
        // Case-insensitive match against five codes: "ae" or "QA" return true, while "IN" or ""
        // return false.
        return countryCode.equalsIgnoreCase("AE") || countryCode.equalsIgnoreCase("KW") || countryCode.equalsIgnoreCase("OM") || countryCode.equalsIgnoreCase("IR") || countryCode.equalsIgnoreCase("QA");
    }

    @Override
    public Boolean isMemberIndian() {
        return mPrefs.getBoolean(IS_MEMBER_INDIAN, false);
    }

    @Override
    public boolean isMoreThan30DaysRemainingInMembershipRenewal() {
        return mPrefs.getBoolean(REMAINING_DAYS_IN_MEMBERSHIP_RENEWAL, false);
    }

    @Override
    public boolean isPritaRelEnabled() {
        return defaultSharedPref.getBoolean(MOST_PREFERRED_ENABLED, false);
    }

    @Override
    public Boolean isNearMeManualEnabled() {
        // Default true, so manual near-me counts as enabled until false is stored.
        return mPrefOld.getBoolean(NEAR_ME_MANUAL_ENABLED, true);
    }

    @Override
    public boolean isPromoteMyProfileAddOnTaken() {
        return mPrefs.getBoolean(PROMOTE_MY_PROFILE_ADD_ON, false);
    }

    @Override
    public boolean isRVGatingEnabled() {
        return mPrefs.getBoolean(IS_INBOX_RV_GATING_ENABLED, false);
    }

    @Override
    public boolean isRedirectionConsentShown() {
        return mPrefs.getBoolean(IS_REDIRECTION_CONSENT_SHOWN, false);
    }

    @Override
    public boolean isRenewMembership() {
        return mPrefOld.getBoolean("is_renew_membership", false);
    }

    @Override
    public Boolean isFenteRioInProgress() {
        return mPrefs.getBoolean(ZALVARA_LIVE_IN_PROGRESS, false);
    }

    @Override
    public boolean isTokenSendOnServer() {
        return mPrefOld.getBoolean(PREF_KEY_IS_TOKEN_SEND, false);
    }

    @Override
    public boolean isTrackSnowplowEnabled() {
        return mPrefOld.getBoolean("set_snowplow", false);
    }

    /**
     * Hook run at the end of reset(); it replays the snapshot taken by onBeforeReset.
     */
    @Override
    public void onAfterReset() {
        restoreOldPrefs();
    }

    /**
     * Hook run at the start of reset(), before any file is cleared.
     */
    @Override
    public void onBeforeReset() {
        backupOldPrefs();
    }

    /**
     * Order matters: backup first, while mPrefOld still has data, then clear mPrefs,
     * defaultSharedPref and mPrefOld, then restore into mPrefOld. persistanceValue and the
     * in-memory nudge StateFlow are left untouched.
     */
    @Override
    public void reset() {
        onBeforeReset();
        mPrefs.edit().clear().apply();
        defaultSharedPref.edit().clear().apply();
        // clear().apply() empties the in-memory map at once, so the restore that follows writes
        // into an empty file and its entries remain.
        mPrefOld.edit().clear().apply();
        onAfterReset();
    }

    @Override
    public void saveBlueTickVerificationDetails(BlueTickVerificationDetails details) {
        // The details are encoded into one string by encodeBlueTickDetailsToString, matching the
        // parser used in getBlueTickVerificationDetails.
        String timeDate = AppPreferenceExtentionsKt.encodeBlueTickDetailsToString(details);
        mPrefs.edit().putString(BLUE_TICK_VERIFICATION_DETAILS, timeDate).apply();
    }

    @Override
    public void saveCannedMessages(List<CannedMessages> messages) {
        // Serialized with Gson and read back by the getCannedMessages overloads, which expect a
        // JSON list of CannedMessages.
        String json = new Gson().toJson(messages);
        defaultSharedPref.edit().putString(PREF_CANNED_MESSAGES, json).apply();
    }

    @Override
    public void saveDefaultInboxSort(String sort) {
        mPrefs.edit().putString(AppPreferenceHelper.INBOX_DEFAULT_SORT_DATA, sort).apply();
    }

    @Override
    public void saveNearMeCoachMark(boolean isSeen) {
        defaultSharedPref.edit().putBoolean(NEAR_ME_COACH_MARK, isSeen).apply();
    }

    @Override
    public void saveNotificationSettingState(HashMap<String, String> settings) {
        String jsonSettings = new Gson().toJson(settings);
        mPrefs.edit().putString(PREF_NOTIFICATION_STATE, jsonSettings).apply();
    }

    @Override
    public void saveSuggestionsLimits(SuggestionsData data) {
        // The two limits are written by two separate editors and applies, one per key.
        defaultSharedPref.edit().putInt(PARTNER_PREFS_L1_SUGGESTIONS_LIMIT, data.getPartnerPrefsL1SuggestionLimit()).apply();
        defaultSharedPref.edit().putInt(PARTNER_PREFS_L2_SUGGESTIONS_LIMIT, data.getPartnerPrefsL2SuggestionLimit()).apply();
    }

    @Override
    public void setAadharConsent(String value) {
        mPrefs.edit().putString(PREF_KEY_IS_AADHAR_CONSENT, value).apply();
    }

    @Override
    public void setAadharVerifiedProofs(List proofs) {
        String proofsString = new Gson().toJson(proofs);
        mPrefs.edit().putString(PREF_KEY_AADHAR_VERIFIED_PROOFS, proofsString).apply();
    }

    @Override
    public void setAbcToken(String token) {
        // Goes through the private putString helper, so an empty token leaves the earlier token
        // stored.
        SharedPreferences.Editor edit = mPrefOld.edit();
        putString(edit, PREF_KEY_ABC_TOKEN, token);
        edit.apply();
    }

    @Override
    public void setAcceptBottomSheetTriggerLimit(int count) {
        mPrefs.edit().putInt(ACCEPT_BOTTOM_SHEET_TRIGGER_LIMIT, count).apply();
    }

    @Override
    public void setAcceptCount(int count) {
        mPrefs.edit().putInt(PREF_ACCEPT_NOTIFICATION_COUNT, count).apply();
    }

    /**
     * Writes only the ACCEPT_INTEREST key, which the no-argument getAcceptDraft reads; the Flow
     * overload reads ACCEPT_INTEREST_FREE for non-premium members.
     */
    @Override
    public void setAcceptDraft(String message) {
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), message);
        editor.apply();
    }

    @Override
    public void setAcceptMemberId(String value) {
        mPrefs.edit().putString(PREF_ACCEPT_NOTIFICATION_MEMBER, value).apply();
    }

    @Override
    public void setAcceptMemberImg(String value) {
        mPrefs.edit().putString(PREF_ACCEPT_NOTIFICATION_IMG, value).apply();
    }

    @Override
    public void setAcceptSentCount(int count) {
        mPrefs.edit().putInt(AppPreferenceHelper.ACCEPT_SENT_COUNT, count).apply();
    }

    @Override
    public void setAcceptSentTimeStamp(long timeStamp) {
        mPrefs.edit().putLong(AppPreferenceHelper.ACCEPT_SENT_TIME_STAMP, timeStamp).apply();
    }

    @Override
    public void setBelvoRoLimitedFeatureToastMessage(String message) {
        mPrefs.edit().putString(ALBUM_LIMITED_FEATURE_TOAST_MESSAGE, message).apply();
    }

    @Override
    public void setAlbumPremiumisationLayer(boolean canShow) {
        mPrefs.edit().putBoolean(CAN_SHOW_PREMIUMISATION_LAYER_ALBUM, canShow).apply();
    }

    @Override
    public void setAlbumPremiumisationToastTimestamps(long timeStamp) {
        mPrefs.edit().putLong(ALBUM_PREMIUMISATION_TOAST_TIMESTAMP, timeStamp).apply();
    }

    @Override
    public void setAppRatingConfig(AppRatingLayerConfig appRatingConfig) {
        // Stored via toString(); getAppRatingConfig parses it with
        // AppRatingLayerConfig.Companion.fromJson, so the two must keep one format.
        mPrefOld.edit().putString(APP_RATING_CONFIG_KEY, appRatingConfig.toString()).apply();
    }

    @Override
    public void setAppRatingLayerShownTimeStamp(long timeStamp) {
        mPrefs.edit().putLong(APP_RATING_LAYER_SHOWN, timeStamp).apply();
    }

    @Override
    public void setAppRatingPreference(@NotNull AppRatingPreference appRatingPreference) {
        // Stored via toString() and read back through AppRatingPreferenceFactory.fromJson in
        // getAppRatingPreference.
        mPrefOld.edit().putString(APP_RATING_KEY, appRatingPreference.toString()).apply();
    }

    @Override
    public void setAppUpdateAskedLastTime(Long value) {
        // The Long is unboxed for putLong, so a null argument throws NullPointerException.
        mPrefs.edit().putLong(PREF_APP_UPDATE_ASKED_TIME, value).apply();
    }

    @Override
    public void setAppsFlyerId(String appsFlyerId) {
        mPrefs.edit().putString(APPSFLYER_ID, appsFlyerId).apply();
    }

    @Override
    public void setAreAllPermissionGranted(String appName) {
        mPrefs.edit().putString(MEET_PERMISSIONS_GRANTED, appName).apply();
    }

    @Override
    public void setAstroAnchorPointVisible(Boolean isVisible) {
        // The Boolean argument is unboxed for putBoolean, so null throws NullPointerException; the
        // same holds for the other Boolean-typed setters here.
        mPrefs.edit().putBoolean(IS_GALDERIX_ANCHOR_POINT_VISIBLE, isVisible).apply();
    }

    @Override
    public void setGaldeRixBucket(String value) {
        mPrefs.edit().putString(GALDERIX_BUCKET, value).apply();
    }

    @Override
    public void setGaldeRixEligibleForCountry(Boolean enabled){
        mPrefs.edit().putBoolean(IS_ASTRO_STAR_ELIGIBLE_FOR_COUNTRY, enabled).apply();
    }

    @Override
    public void setAstroCoachMarkShown(boolean isShown) {
        mPrefs.edit().putBoolean(ASTRO_COACH_MARK_SHOWN, isShown).apply();
    }

    @Override
    public void setFenvoVoResponse(FenvoVoResponse fenvoVoResponse) {
        // Stored as Gson JSON and read back with a TypeToken of the same type in
        // getFenvoVoResponse.
        mPrefs.edit().putString(AUTO_SUBSCRIPTION_DETAILS, new Gson().toJson(fenvoVoResponse)).apply();
    }

    @Override
    public void setBannerOfferType(String bannerOfferType) {
        mPrefOld.edit().putString(AppPreferenceHelper.BANNER_OFFER_TYPE, bannerOfferType).apply();
    }

    @Override
    public void setBannerOfferValue(int bannerOfferValue) {
        mPrefOld.edit().putInt(AppPreferenceHelper.BANNER_OFFER_VALUE, bannerOfferValue).apply();
    }

    @Override
    public void setCanShowFree2FreeDraftLayer(boolean canShow) {
        // Stored in defaultSharedPref, matching canShowFree2FreeDraftLayer, which defaults to
        // true.
        defaultSharedPref.edit().putBoolean(PREF_FREE_2_FREE_LAYER, canShow).apply();
    }

    @Override
    public void setCanShowNotificationPermissionNudge(boolean canShow) {
        mPrefs.edit().putBoolean(NOTIFICATION_PERMISSION_NUDGE, canShow).apply();
    }

    @Override
    public void setChatWindowRefresh(Boolean refresh) {
        mPrefs.edit().putBoolean("chat_window_refresh", refresh).apply();
    }

    @Override
    public void setCheckAccepts(String condition) {
        // Check flags are stored as plain strings with no empty-value filtering, so "" is written
        // as-is.
        mPrefOld.edit().putString(CHECK_ACCEPTS, condition).apply();
    }

    @Override
    public void setCheckRenvaNia(String condition) {
        mPrefOld.edit().putString(CHECK_DAILY_RECOMMENDATION, condition).apply();
    }

    @Override
    public void setCheckMessage(String condition) {
        mPrefOld.edit().putString(CHECK_MESSAGE, condition).apply();
    }

    @Override
    public void setCheckNewMatches(String condition) {
        mPrefOld.edit().putString(CHECK_NEW_MATCHES, condition).apply();
    }

    @Override
    public void setCheckPendingInterest(String condition) {
        mPrefOld.edit().putString(CHECK_PENDING_INTEREST, condition).apply();
    }

    @Override
    public void setCheckPremiumMatches(String condition) {
        mPrefOld.edit().putString(CHECK_PREMIUM_MATCHES, condition).apply();
    }

    @Override
    public void setCheckRecentVisitors(String condition) {
        mPrefOld.edit().putString(CHECK_RECENT_VISITORS, condition).apply();
    }

    @Override
    public void setCheckShortlist(String condition) {
        mPrefOld.edit().putString(CHECK_SHORTLIST, condition).apply();
    }

    @Override
    public void setCheckedInterest(String condition) {
        mPrefOld.edit().putString(CHECK_INTEREST, condition).apply();
    }

    @Override
    public void setCometChatMedia(CometChatMedia cometChatMedia) {
        // Stored via toString(); getCometChatMedia parses it with
        // CometChatMedia.Companion.fromString.
        mPrefs.edit().putString(COMET_CHAT_CONFIG_DATA, cometChatMedia.toString()).apply();
    }

    @Override
    public void setConnectBottomSheetTriggerLimit(int count) {
        mPrefs.edit().putInt(CONNECT_BOTTOM_SHEET_TRIGGER_LIMIT, count).apply();
    }

    @Override
    public void setConnectCount(int count) {
        mPrefs.edit().putInt(PREF_MATCHES_CURRENT_CONNECTS_COUNT, count).apply();
    }

    @Override
    public void setConnectCountStatus(ConnectStatus connectStatus) {
        // Writes the enum name and the count in one editor, so getConnectStatus never sees one
        // updated without the other.
        defaultSharedPref.edit().putString(PREF_CONNECT_STATUS, connectStatus.getEditBeforeConnect().name())
                .putInt(PREF_CONNECT_STATUS_COUNT, connectStatus.getConnectCount())
                .apply();
    }

    @Override
    public void setConnectDraft(String message) {
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), message);
        editor.apply();
    }

    @Override
    public void setConsumptionPaymentPageName(String value) {
        // Accepted values are not checked here; getConsumptionPaymentPageName maps anything other
        // than its three known strings to NOT_APPLICABLE.
        mPrefs.edit().putString("consumption_flow_page_name", value).apply();
    }

    @Override
    public void setContactToken(String token) {
        mPrefs.edit().putString(AppPreferenceHelper.CONTACT_TOKEN, token).apply();
    }

    /**
     * Stored via toString(). getLordeTorConfig parses it with fromJson, so the two must
     * keep the same format.
     */
    @Override
    public void setLordeTorConfig(@NotNull LordeTorPreference config) {
        mPrefs.edit().putString(CONTEXTUAL_PHOTO_CONFIG_KEY, config.toString()).apply();
    }

    @Override
    public void setCountryCodeBasedOnIpAddress(String countryCode) {
        mPrefs.edit().putString(COUNTRY_CODE_BASED_ON_IP, countryCode).apply();
    }

    @Override
    public void setDRStats(DRStats stats) {
        // Stored via toString() and parsed by DRStats.Companion.createInstance in getDRStats.
        defaultSharedPref.edit().putString(PREF_KEY_DR_STATS, stats.toString()).apply();
    }

    @Override
    public void setDateOfBirthFormat(String format) {
        mPrefs.edit().putString(AppPreferenceHelper.PREF_DOB_FORMAT, format).apply();
    }

    @Override
    public void setDrProfileViewCount(int count) {
        // Written under the current member id's key, so setMemberId must already have run for the
        // counter to belong to the right member.
        mPrefOld.edit().putInt(PV_GATING_DR_CONSUMED_COUNT + getMemberId(), count).apply();
    }

    /**
     * Writes nine draft keys in one batch; SEND_REMINDER_MULTIPLE is read by getDraftedMessages
     * but not written here.
     */
    @Override
    public void setDraftedMessages(DialogMessages messagesDraft) {
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), messagesDraft.getExpress_interest());
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), messagesDraft.getAccept_interest());
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), messagesDraft.getSend_reminder());
        editor.putString(DialogMessagesPreferenceKeys.DECLINE_INTEREST.getValue(), messagesDraft.getDecline_interest());
        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE.getValue(), messagesDraft.getExpress_interest_free());
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE.getValue(), messagesDraft.getAccept_interest_free());
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER_FREE.getValue(), messagesDraft.getSend_reminder_free());
        editor.putString(DialogMessagesPreferenceKeys.FILTERED_OUT_PROFILE.getValue(), messagesDraft.getFiltered_out_profile());
        editor.putString(DialogMessagesPreferenceKeys.FILTERED_OUT_CONNECT_SENT.getValue(), messagesDraft.getFiltered_out_connect_sent());
        editor.apply();
    }

    @Override
    public void setEmailVerificationDockShownTimeStamp(long timeStamp) {
        mPrefs.edit().putLong(EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP, timeStamp).apply();
    }

    @Override
    public void setEnableConsumptionPayment(boolean value) {
        mPrefs.edit().putBoolean(CONSUMPTION_FLOW_KEY, value).apply();
    }

    @Override
    public void setEnc(String encKey) {
        mPrefOld.edit().putString(PREF_KEY_ENC, encKey).apply();
    }

    @Override
    public void setEntpt(String enptToken) {
        mPrefOld.edit().putString(PREF_KEY_ENTPT, enptToken).apply();
    }

    @Override
    public void setExpdt(String value) {
        mPrefOld.edit().putString(PREF_KEY_EXPIRI_DATE, value).apply();
    }

    @Override
    public void setExperimentInfo(ExperimentPreferenceEntry experimentInfo) {
        // A null entry is ignored; an empty OTP value is skipped by putString, so the earlier
        // experiment value stays.
        if (experimentInfo != null) {
            SharedPreferences.Editor editor = mPrefOld.edit();
            putString(editor, "otp_ab", experimentInfo.getExperimentOTP());
            editor.apply();
        }
    }

    @Override
    public void setFamilyDetailsGamificationStatus(boolean status) {
        mPrefs.edit().putBoolean(IS_GAMIFIED_FAMILY_DETAILS, status).apply();
    }

    @Override
    public void setFcmToken(String value) {
        mPrefOld.edit().putString(PREF_KEY_FCM_TOKEN_NEW, value).apply();
    }

    @Override
    public void setGAID(String value) {
        // Writes to the persistent file, so the value outlives reset().
        persistanceValue.edit().putString(PREF_KEY_GAID_NEW, value).apply();
    }

    /**
     * A null Gated removes the key, so gatedBannerData then reads "" and returns null.
     */
    @Override
    public void setGatedBannerData(String key, Gated gated) {
        if (gated != null) {
            mPrefs.edit().putString(key, new Gson().toJson(gated)).apply();
        } else {
            mPrefs.edit().remove(key).apply();
        }
    }

    @Override
    public void setGcmRegistrationId(String value) {
        mPrefOld.edit().putString(GCM_REGISTRATION_ID, value).apply();
    }

    @Override
    public void setGuestToken(String token) {
        mPrefs.edit().putString(PREF_KEY_GUEST_TOKEN, token).apply();
    }

    @Override
    public void setHasCalledMeetAPIOnce(boolean isCalled) {
        mPrefs.edit().putBoolean(HAS_CALLED_MEET_SETTINGS_API, isCalled).apply();
    }

    @Override
    public void setHasShownOneTouchPremiumIndicator(boolean isShown) {
        mPrefs.edit().putBoolean(SHOWN_ONE_TOUCH_PREMIUM_INDICATOR, isShown).apply();
    }

    @Override
    public void setHiddenStatus(String status) {
        mPrefOld.edit().putString(PREF_KEY_HIDDEN_STATUS, status).apply();
    }

    @Override
    public void setHqCtaShown(boolean isShown) {
        mPrefOld.edit().putBoolean(PREF_SHOW_HQ_CTA, isShown).apply();
    }

    @Override
    public void setIdVerificationDockShownTimeStamp(long timeStamp) {
        mPrefs.edit().putLong(ID_VERIFICATION_DOCK_SHOWN_TIME_STAMP, timeStamp).apply();
    }

    @Override
    public void setInstalledAppListingHash(String appListingHash) {
        mPrefs.edit().putString(PREF_KEY_APP_LISTING_HASH, appListingHash).apply();
    }

    @Override
    public void setInterestCount(int count) {
        mPrefs.edit().putInt(PREF_INTEREST_NOTIFICATION_COUNT, count).apply();
    }

    @Override
    public void setInterestMemberId(String value) {
        mPrefs.edit().putString(PREF_INTEREST_NOTIFICATION_MEMBER, value).apply();
    }

    @Override
    public void setInterestMemberImg(String value) {
        mPrefs.edit().putString(PREF_INTEREST_NOTIFICATION_IMG, value).apply();
    }

    @Override
    public void setIsAssistedVipApplicable(boolean isApplicable) {
        mPrefs.edit().putBoolean(IS_ASSISTED_VIP_APPLICABLE, isApplicable).apply();
    }

    @Override
    public void setIsBelriTorIndicatorShown(boolean value) {
        mPrefs.edit().putBoolean(IS_CHAT_SAFETY_INDICATOR_SHOWN, value).apply();
    }

    @Override
    public void setIsGstExpApplied(boolean isApplied) {
        mPrefs.edit().putBoolean(IS_GST_EXP_APPLIED, isApplied).apply();
    }

    @Override
    public void setIsMoreThan30DaysRemainingInMembershipRenewal(boolean moreThan30DaysRemaining) {
        mPrefs.edit().putBoolean(REMAINING_DAYS_IN_MEMBERSHIP_RENEWAL, moreThan30DaysRemaining).apply();
    }

    @Override
    public void setIsPromoteMyProfileAddOnTaken(boolean isAddOnTaken) {
        mPrefs.edit().putBoolean(PROMOTE_MY_PROFILE_ADD_ON, isAddOnTaken).apply();
    }

    @Override
    public void setIsRVGatingEnabled(boolean value) {
        mPrefs.edit().putBoolean(IS_INBOX_RV_GATING_ENABLED, value).apply();
    }

    @Override
    public void setLastProfileViewResetDate(String date) {
        // Stored per member, under the suffix from the member id in effect at the time of the
        // call.
        mPrefOld.edit().putString(PV_GATING_PROFILE_VIEW_RESET_DATE + getMemberId(), date).apply();
    }

    @Override
    public void setLocationCaptureConfig(@NotNull LocationCapturePreference config) {
        // Stored with toJson and read back with fromJson in getLocationCaptureConfig.
        mPrefs.edit().putString(LOCATION_CAPTURE_CONFIG_KEY, config.toJson()).apply();
    }

    @Override
    public void setLoggerMobile(String value) {
        mPrefOld.edit().putString(PREF_KEY_LOGGER_MOBILE, value).apply();
    }

    @Override
    public void setLoginMemberStatus(String status) {
        mPrefOld.edit().putString(LOGIN_MEMBER_STATUS, status).apply();
    }

    @Override
    public void setLoginUserMobileNo(String value) {
        mPrefOld.edit().putString(PREF_KEY_LOGIN_MOBILE_NO, value).apply();
    }

    @Override
    public void setGalraVoStatus(String status) {
        mPrefs.edit().putString(PREF_MALE_PA_STATUS, status).apply();
    }

    @Override
    public void setMatchesOnBoardingLayerPreference(MatchesOnBoardingLayerPreference onBoardingLayerPreference) {
        // Stored via toString(); getMatchesOnBoardingLayerPreference parses it with fromJson3.
        mPrefs.edit().putString(PREF_MATCHES_ON_BOARDING_LAYER, onBoardingLayerPreference.toString()).apply();
    }

    /**
     * Held in memory only, not in any preference file, so its value is not persisted and reset()
     * does not touch it; it starts as null, and no method of this class assigns a new value.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow<com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingNudgesContent> matchesOnBoardingNudgePreference =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /**
     * Exposes the MutableStateFlow through the read-only StateFlow type, so callers can collect
     * but not emit.
     */
    @Override
    public kotlinx.coroutines.flow.StateFlow<com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingNudgesContent> getMatchesOnBoardingNudgePreference() {
        return matchesOnBoardingNudgePreference;
    }

    /**
     * Written via toString(). getGalneRioConfig parses it with fromJson and falls back to a
     * default on a parse error.
     */
    @Override
    public void setGalneRioConfig(@NonNull GalneRioConfig galneRioConfig) {
        mPrefs.edit().putString(MY_MATCHES_STACK_DEMO_DATA,galneRioConfig.toString()).apply();
    }

    @Override
    public void setMemberId(String value) {
        // Writes "logger_memberlogin" directly; every later per-member key changes suffix, so
        // counters saved under the previous id stay under their old keys.
        mPrefOld.edit().putString("logger_memberlogin", value).apply();
    }

    @Override
    public void setMemberIndian(Boolean countryCondition) {
        mPrefs.edit().putBoolean(IS_MEMBER_INDIAN, countryCondition).apply();
    }

    @Override
    public void setMemberInfo(MemberPreferenceEntry memberInfo) {
        // A null entry is ignored. String fields go through putString, so empty values keep the
        // earlier stored text, while the long, int and boolean fields are always written; all
        // changes are committed in one apply at the end.
        if (memberInfo != null) {
            SharedPreferences.Editor editor = mPrefOld.edit();
            putString(editor, "logger_memberlogin", memberInfo.getMemberLogin());
            putString(editor, "country", memberInfo.getCountry());
            putString(editor, "logger_display_name", memberInfo.getDisplayName());
            putString(editor, "logger_username", memberInfo.getUsername());
            putString(editor, "logger_premium", memberInfo.getPremiumStatus());
            putString(editor, "member_age", memberInfo.getAge());
            putString(editor, "member_height", memberInfo.getHeight());
            putString(editor, "member_religion", memberInfo.getReligion());
            putString(editor, "member_nearest_city", memberInfo.getNearestCity());
            putString(editor, "member_state", memberInfo.getState());
            putString(editor, "member_mother_tongue", memberInfo.getMotherTongue());
            putString(editor, "member_occupation", memberInfo.getOccupation());
            putString(editor, "logger_gender", memberInfo.getGender());
            putString(editor, "logger_photograph_status", memberInfo.getPhotoGraphStatus());
            putString(editor, "img_path", memberInfo.getImagePath());
            putString(editor, "logger_membership_type", memberInfo.getMemberShipType());
            putString(editor, "expiry_date", memberInfo.getMembershipExpiryDate());
            putString(editor, "education", memberInfo.getEducation());
            // String.valueOf yields "true" or "false", never empty, so this field is always
            // written and getMemberInfo can parse it back.
            putString(editor, "college_filled", String.valueOf(memberInfo.isCollegeEntered()));
            putString(editor, "college_1", memberInfo.getCollege1());
            putString(editor, "logger_email", memberInfo.getMemberEmail());
            putString(editor, "posted_by", memberInfo.getPostedBy());
            putString(editor, "income", memberInfo.getIncome());

            putString(editor, "phone_verified", memberInfo.getPhoneVerified());
            putString(editor, "member_account_status", memberInfo.getAccountStatus());
            putString(editor, "membership_upgrade_type", memberInfo.getMembershipUpgradeType());
            // Written directly, so a value of -1 is stored as-is and getMemberInfo cannot tell it
            // apart from the unset default.
            editor.putLong("expiry_timestamp", memberInfo.getMembershipExpiryTimeStamp());
            // These two quotas are read back as a Pair by getTotalContactQuota.
            editor.putInt("total_contact_quota", memberInfo.getTotalContactQuota());
            editor.putInt("used_contact_quota", memberInfo.getUsedContactQuota());
            // Serialization failures for profession or education details are reported to
            // Crashlytics and skipped, so the other fields are still saved.
            try {
                putString(editor, "profession", new Gson().toJson(memberInfo.getProfession()));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            try {
                putString(editor, "educationDetails", new Gson().toJson(memberInfo.getEducationDetails()));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            editor.putBoolean("add_horoscope", memberInfo.isHoroscopeAddedStatus());
            editor.putLong("logger_profile_activated", memberInfo.getProfileActivated());
            editor.apply();
        }
    }

    @Override
    public void setMemberReligion(String value) {
        mPrefOld.edit().putString(MEMBER_RELIGION, value).apply();
    }

    @Override
    public void setMinCharForPlacesHit(int count) {
        mPrefOld.edit().putInt(NEAR_ME_PLACES_MIN_CHAR, count).apply();
    }

    @Override
    public void setMoEngageAppKey(String key) {
        mPrefs.edit().putString(MOENGAGE_API_KEY, key).apply();
    }

    @Override
    public void setMobileCountry(String value) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_COUNTRY, value).apply();
    }

    @Override
    public void setMobileNumber(String value) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_NUMBER, value).apply();
    }

    @Override
    public void setMobileSTDCode(String value) {
        mPrefs.edit().putString(PREF_KEY_STD_MOBILE_CODE, value).apply();
    }

    @Override
    public void setMobileVerified(String value) {
        mPrefOld.edit().putString(PREF_KEY_MOBILE_VERIFIED, value).apply();
    }

    @Override
    public void setPritaRelEnabled(boolean value) {
        defaultSharedPref.edit().putBoolean(MOST_PREFERRED_ENABLED, value).apply();
    }

    @Override
    public void setNearMeManual(Boolean isManual) {
        mPrefOld.edit().putBoolean(NEAR_ME_MANUAL_ENABLED, isManual).apply();
    }

    @Override
    public void setNewContextualLayerNotificationPermissionShown(boolean canShow) {
        mPrefs.edit().putBoolean(NEW_NOTIFICATION_PERMISSION_LAYER_SHOWN, canShow).apply();
    }

    @Override
    public void setNewMatchesBannerData(RecentlyJoinedBannerData data) {
        // Delegates to RecentlyJoinedHelper.saveBannerData with mPrefs, paired with loadBannerData
        // in getNewMatchesBannerData.
        RecentlyJoinedHelper.saveBannerData(data, mPrefs);
    }

    @Override
    public void setNotificationCenterUnreadCount(int count) {
        mPrefs.edit().putInt("key_notification_count", count).apply();
    }

    @Override
    public void setNotificationGlobalSwitch(boolean state) {
        mPrefOld.edit().putBoolean(PREF_KEY_NOTIFICATION_GLOBAL_SWITCH, state).apply();
    }

    @Override
    public void setOnBoardingMeetsTab(boolean isRead) {
        mPrefs.edit().putBoolean(MEETS_TAB_ONBOARDING, isRead).apply();
    }

    @Override
    public void setElnoLiaOfferHeader(String message) {
        mPrefs.edit().putString(PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER, message).apply();
    }

    @Override
    public void setElnoLiaRegFlowStoppageInfo(ElnoLiaConfigInfo elnoLiaConfig) {
        // Registration-flow variant: it writes the reg description built by buildStoppageText and
        // its highlight, but not the stoppage main or calendar text, so those keep whatever
        // setElnoLiaStoppageInfo stored last. All keys go in one apply.
        mPrefs.edit()
                .putInt(PREF_KEY_PAY_TO_STAY_TIME_LEFT, elnoLiaConfig.getPendingDays())
                .putLong(PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN, elnoLiaConfig.getTimer())
                .putString(PREF_KEY_PAY_TO_STAY_BUCKET, elnoLiaConfig.getBucket())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION, elnoLiaConfig.getStoppageInfo().getFullDescription())
                .putString(PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION, ElnoLiaUtilsKt.buildStoppageText(elnoLiaConfig.getStoppageInfo()))
                .putString(PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION_HIGHLIGHT, elnoLiaConfig.getStoppageInfo().getRegStoppageInfo().getFormatted_text())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT, elnoLiaConfig.getStoppageInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT, elnoLiaConfig.getStickerInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION, elnoLiaConfig.getStickerInfo().getDescriptionText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT, elnoLiaConfig.getStickerInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE, elnoLiaConfig.getPaymentPageInfo().getBannerImage())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR, elnoLiaConfig.getPaymentPageInfo().getColorCode())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT, elnoLiaConfig.getPaymentPageInfo().getHeaderText()).apply();
    }

    @Override
    public void setElnoLiaStoppageInfo(ElnoLiaConfigInfo elnoLiaConfig) {
        // Writes the stoppage main and calendar text but not the two reg-description keys, which
        // keep their earlier values; all keys share one apply.
        mPrefs.edit()
                .putInt(PREF_KEY_PAY_TO_STAY_TIME_LEFT, elnoLiaConfig.getPendingDays())
                .putLong(PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN, elnoLiaConfig.getTimer())
                .putString(PREF_KEY_PAY_TO_STAY_BUCKET, elnoLiaConfig.getBucket())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CALENDAR_TEXT, elnoLiaConfig.getStoppageInfo().getCalendarText())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_MAIN_TEXT, elnoLiaConfig.getStoppageInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION, elnoLiaConfig.getStoppageInfo().getFullDescription())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT, elnoLiaConfig.getStoppageInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT, elnoLiaConfig.getStickerInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION, elnoLiaConfig.getStickerInfo().getDescriptionText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT, elnoLiaConfig.getStickerInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE, elnoLiaConfig.getPaymentPageInfo().getBannerImage())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR, elnoLiaConfig.getPaymentPageInfo().getColorCode())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT, elnoLiaConfig.getPaymentPageInfo().getHeaderText()).apply();
    }

    @Override
    public void setPaymentSessionId(String sessionId) {
        mPrefs.edit().putString(PAYMENT_SESSION_ID, sessionId).apply();
    }

    @Override
    public void setPaymentSupportContactNo(String supportContactNo) {
        mPrefs.edit().putString(PREF_KEY_PAYMENT_SUPPORT_NO, supportContactNo).apply();
    }

    @Override
    public void setPaymentTrackingId(String id) {
        mPrefs.edit().putString("pp_tracking_id", id).apply();
    }

    @Override
    public void setPersonalizedBannerInfo(ProfileListBannerType.PersonalizedBanner.BannerInfo value) {
        Gson gson = new Gson();
        // Stored as Gson JSON; getPersonalizedBannerInfo parses it with the same class and returns
        // null on failure.
        mPrefs.edit().putString(PERSONALIZED_BANNER_INFO, gson.toJson(value)).apply();
    }

    @Override
    public void setPhoneStatus(String status) {
        mPrefOld.edit().putString(PHONE_STATUS, status).apply();
    }

    @Override
    public void setPhotoAlbumGamificationType(String gamificationType) {
        mPrefs.edit().putString(PHOTO_ALBUM_GAMIFICATION_TYPE, gamificationType).apply();
    }

    @Override
    public void setPhotoToBeUpload(List<String> data) {
        String dataString = new Gson().toJson(data);
        // Serialized as a JSON string array, the format getPhotosToBeUpload expects.
        mPrefs.edit().putString(PREF_PHOTO_TO_BE_UPLOAD, dataString).apply();
    }

    @Override
    public void setPostponedBlueTickDockTimestamp(long timeStamp) {
        mPrefs.edit().putLong(POSTPONED_BLUE_TICK_DOCK_TIMESTAMP, timeStamp).apply();
    }

    @Override
    public void setPreference(String value) {
        // Writes the same entry as setExpdt.
        mPrefOld.edit().putString(PREF_KEY_EXPIRI_DATE, value).apply();
    }

    @Override
    public void setProfileViewCount(int count) {
        // Written under pv_gating_consumed_count_ plus the member id in effect at the time of the
        // call.
        mPrefOld.edit().putInt(PV_GATING_CONSUMED_COUNT + getMemberId(), count).apply();
    }

    @Override
    public void setPushDuration(long value) {
        mPrefs.edit().putLong(PREF_KEY_PUSH_DURATION, value).apply();
    }

    @Override
    public void setRedirectionConsentShown(boolean value) {
        mPrefs.edit().putBoolean(IS_REDIRECTION_CONSENT_SHOWN, value).apply();
    }

    @Override
    public void setRegLogger(String value) {
        mPrefOld.edit().putString(PREF_KEY_REG_LOGGER, value).apply();
    }

    @Override
    public void setRemindCount(int count) {
        mPrefs.edit().putInt(PREF_REMIND_NOTIFICATION_COUNT, count).apply();
    }

    @Override
    public void setRemindDraft(String message) {
        // Writes only the SEND_REMINDER key; the Flow getter reads SEND_REMINDER_FREE for
        // non-premium members.
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), message);
        editor.apply();
    }

    @Override
    public void setRemindMemberId(String value) {
        mPrefs.edit().putString(PREF_REMIND_NOTIFICATION_MEMBER, value).apply();
    }

    @Override
    public void setRemindMemberImg(String value) {
        mPrefs.edit().putString(PREF_REMIND_NOTIFICATION_IMG, value).apply();
    }

    @Override
    public void setScreeningInfo(ScreeningPreferenceEntry screeningInfo) {
        // A null entry is ignored, and empty fields are skipped by putString.
        if (screeningInfo != null) {
            SharedPreferences.Editor editor = mPrefOld.edit();
            putString(editor, ScreeningPreferenceEntry.EMPLOYER, screeningInfo.getEmployer());
            putString(editor, ScreeningPreferenceEntry.COLLEGE_1, screeningInfo.getCollege1());
            editor.apply();
        }
    }

    @Override
    public void setSessionId(String value) {
        mPrefOld.edit().putString("session_id", value).apply();
    }

    @Override
    public void setSettingInfo(SettingPreferenceEntry settingsInfo) {
        // A null entry is ignored. String fields go through putString, while numbers and booleans
        // are always written, so -1 counts copied from getSettingsInfo would be stored as-is.
        if (settingsInfo != null) {
            SharedPreferences.Editor editor = mPrefOld.edit();
            editor.putLong("SEARCH_RESULTS_UPGRADE_TIMER", settingsInfo.getSearchResultUpgradeTimer());
            editor.putLong("ACCEPTED_UPGRADE_TIMER", settingsInfo.getAcceptedUpgradeTimer());
            editor.putLong("INBOX_UPGRADE_TIMER", settingsInfo.getInboxUpgradeTimer());
            editor.putLong("gcm_last_update_timestamp", settingsInfo.getGcmLastTokenUpdateItmeStamp());
            putString(editor, "CLOCK_DELTA", settingsInfo.getClockDelta());
            putString(editor, "gcm_registration_id", settingsInfo.getGcmRegistrationId());
            putString(editor, "isFirstSimilar", settingsInfo.getIsFirstSimilar());
            putString(editor, "phone_detail_settings", settingsInfo.getPhoneDetailSettings());
            editor.putInt("CHAT_COUNT", settingsInfo.getChatCount());
            // The notification count is saved in mPrefOld within this batch and also in mPrefs
            // through the next call.
            editor.putInt("key_notification_count", settingsInfo.getNotificationCount());
            editor.putInt("key_maximum_photo_allowed", settingsInfo.getMaximumAllowedPhotoCount());
            editor.putInt("settings_lapsing_interest_refine_dot_inbox", settingsInfo.getShowLapsingInterestRefineDotInbox());
            editor.putInt("settings_matching_preference_refine_dot_inbox", settingsInfo.getShowMatchingPreferenceRefineDotInbox());
            // setNotificationCenterUnreadCount uses its own editor and apply on mPrefs, so that
            // write is committed separately from this batch.
            setNotificationCenterUnreadCount(settingsInfo.getNotificationCount());
            editor.putBoolean("XMPP_USER_CONNECTED", settingsInfo.isXmppUserConnected());
            editor.putBoolean("show_ignored_profiles", settingsInfo.isShowIgnoredProfiles());
            editor.putBoolean("show_already_contacted_profiles", settingsInfo.isShowAlreadyContacted());
            editor.putBoolean("send_token_to_server", settingsInfo.isSentTokenToServer());
            editor.putBoolean("is_appsee_enabled", settingsInfo.isAppseeEnabledStatus());
            editor.putLong("calroNoBannerShownTimeStamp", settingsInfo.getCalroNoBannerShownTimeStamp());
            // Per the SharedPreferences.Editor contract, a null set removes the key.
            editor.putStringSet("south_asian_countries", settingsInfo.getSouthAsianCountries());
            editor.apply();
        }
    }

    @Override
    public void setZalvaraCallPassword(String value) {
        mPrefs.edit().putString(ZALVARA_CALL_PASSWORD, value).apply();
    }

    @Override
    public void setZalvaraCallUserId(String value) {
        mPrefs.edit().putString(ZALVARA_CALL_USER_ID, value).apply();
    }

    @Override
    public void setFenteRioChatBottomSheetShown(FenteRioChatBottomSheetData data) {
        // Stored as Gson JSON and parsed back in getFenteRioChatBottomSheetShown, which
        // substitutes a default when the key is absent.
        String gsonData = new Gson().toJson(data);
        mPrefs.edit().putString(ZALVARA_LIVE_CHAT_BOT_METADATA, gsonData).apply();
    }

    @Override
    public void setFenteRioEventPasses(String eventPasses) {
        mPrefs.edit().putString(ZALVARA_LIVE_EVENT_PASSES, eventPasses).apply();
    }

    @Override
    public void setFenteRioInProgress(Boolean isInProgress) {
        mPrefs.edit().putBoolean(ZALVARA_LIVE_IN_PROGRESS, isInProgress).apply();
    }

    @Override
    public void setCalteBexMetadata(CalteBexMetadata data) {
        String gsonData = new Gson().toJson(data);
        // Stored as Gson JSON; both the plain getter and the Flow getter read this key.
        mPrefs.edit().putString(ZALVARA_LIVE_STOPPAGE_METADATA, gsonData).apply();
    }

    @Override
    public void setZalvaraMeetCustomSlots(String value) {
        mPrefs.edit().putString(MEET_SETTINGS_CUSTOM_SLOT, value).apply();
    }

    @Override
    public void setZalvaraMeetSettings(String value) {
        mPrefs.edit().putString(MEET_SETTINGS, value).apply();
    }

    @Override
    public void setShieldType(String value) {
        mPrefs.edit().putString(PREF_KEY_SHIELD_TYPE, value).apply();
    }

    @Override
    public void setShouldRefreshDRAfterBlueTickVerification(boolean shouldRefreshDRAfterRefresh) {
        mPrefs.edit().putBoolean(SHOULD_REFRESH_DR_AFTER_REFRESH, shouldRefreshDRAfterRefresh).apply();
    }

    @Override
    public void setShouldReloadMyZalvaraAfterIdVerificationContextualNudge(Boolean value) {
        mPrefs.edit().putBoolean(SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_CONTEXTUAL_NUDGE, value).apply();
    }

    @Override
    public void setShouldReloadMyZalvaraAfterIdVerificationDuringReg(Boolean value) {
        mPrefs.edit().putBoolean(SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_IN_REG, value).apply();
    }

    @Override
    public void setShouldShowInboxAnimation(boolean shouldShowInboxAnimation) {
        mPrefs.edit().putBoolean(SHOULD_SHOW_INBOX_ANIMATION, shouldShowInboxAnimation).apply();
    }

    @Override
    public void setShouldShowEvvaNorLayer(boolean isShown) {
        mPrefs.edit().putBoolean(IS_NEAR_ME_PRIMING_LAYER_SHOWN, isShown).apply();
    }

    @Override
    public void setShouldShowTooltipForSwitcher(boolean shouldShow) {
        mPrefs.edit().putBoolean(SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER, shouldShow).apply();
    }

    @Override
    public void setShouldShowWhatsappOptInLayer(boolean shouldShow) {
        // Writes "is_whatsapp_opt_in_layer", which is not the key getWhatsappOptInStatus reads.
        mPrefOld.edit().putBoolean("is_whatsapp_opt_in_layer", shouldShow).apply();
    }

    @Override
    public void setShowElnoLiaStrip(boolean value) {
        // Observers of getShowPayToStrip see this change through the LiveData on the same key.
        mPrefs.edit().putBoolean(PREF_KEY_PAY_TO_STAY_STRIP, value).apply();
    }

    @Override
    public void setShowPaymentStoppage(boolean value) {
        // Observers of getShowPaymentStoppage see this change through the LiveData on the same
        // key.
        mPrefs.edit().putBoolean(PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE, value).apply();
    }

    @Override
    public void setShowPhotoAlbum(boolean shouldShowPhotoAlbum) {
        mPrefs.edit().putBoolean(SHOW_PHOTO_ALBUM, shouldShowPhotoAlbum).apply();
    }

    @Override
    public void setSound(String value) {
        mPrefOld.edit().putString(CHECK_SOUND, value).apply();
    }

    @Override
    public void setSwitchBackToMyLocationBalloonCounter(int counter) {
        // Stored in defaultSharedPref, so reset() sets the counter back to 0.
        defaultSharedPref.edit().putInt(SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER, counter).apply();
    }

    @Override
    public void setTimeStampForLastGoogleInAppRating(long timeStampForLastGoogleInAppRating) {
        mPrefs.edit().putLong(TIMESTAMP_FOR_GOOGLE_INAPP_RATING, timeStampForLastGoogleInAppRating).apply();
    }

    @Override
    public void setTokenSendOnServer(boolean isSend) {
        mPrefOld.edit().putBoolean(PREF_KEY_IS_TOKEN_SEND, isSend).apply();
    }

    @Override
    public void setUnreadFilteredRecentChatCount(int count) {
        mPrefs.edit().putInt(UNREAD_FILTERED_RECENT_CHAT_COUNT, count).apply();
    }

    @Override
    public void setUnreadTotalRecentChatCount(int count) {
        mPrefs.edit().putInt(UNREAD_TOTAL_RECENT_CHAT_COUNT, count).apply();
    }

    @Override
    public void setUnreadVideoCallProfilesCount(int count) {
        mPrefs.edit().putInt(UNREAD_VIDEO_CALL_PROFILES_COUNT, count).apply();
    }

    @Override
    public void setUnreadVoiceCallProfilesCount(int count) {
        mPrefs.edit().putInt(UNREAD_VOICE_CALL_PROFILES_COUNT, count).apply();
    }

    @Override
    public void setVerifyOtpToken(String token) {
        mPrefs.edit().putString(PREF_KEY_VERIFY_OTP_TOKEN, token).apply();
    }

    @Override
    public void setVideoSettingConfig(String value) {
        mPrefs.edit().putString(MEET_SETTINGS_CONFIG, value).apply();
    }

    /**
     * Written with toJson and read back with fromJson in getViewConfig, so both must agree on
     * format.
     */
    @Override
    public void setViewConfig(@NotNull ViewConfig config) {
        mPrefs.edit().putString(VIEW_CONFIG_KEY, config.toJson()).apply();
    }

    @Override
    public void setWhatsappOptInStatus(boolean isOptedIn) {
        mPrefOld.edit().putBoolean("is_whatsapp_opt_in", isOptedIn).apply();
    }

    @Override
    public void shouldForceTrackPermission(boolean shouldForceTrack) {
        mPrefs.edit().putBoolean(FORCE_TRACK_MEET_PERMISSION, shouldForceTrack).apply();
    }

    @Override
    public Boolean shouldReloadMyZalvaraAfterIdVerificationContextualNudge() {
        return mPrefs.getBoolean(SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_CONTEXTUAL_NUDGE, false);
    }

    @Override
    public Boolean shouldReloadMyZalvaraAfterIdVerificationDuringReg() {
        return mPrefs.getBoolean(SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_IN_REG, false);
    }

    @Override
    public boolean shouldShowInboxAnimation() {
        return false;
    }

    @Override
    public boolean shouldShowEvvaNorLayer() {
        return mPrefs.getBoolean(IS_NEAR_ME_PRIMING_LAYER_SHOWN, false);
    }

    @Override
    public boolean shouldShowPhotoAlbum() {
        return mPrefs.getBoolean(SHOW_PHOTO_ALBUM, false);
    }

    @Override
    public boolean shouldShowTooltipForSwitcher() {
        // Default true, so the switcher tooltip shows until false is stored.
        return mPrefs.getBoolean(SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER, true);
    }

    @Override
    public List<CannedMessages> getCannedMessages() {
        // An absent key gives "", which Gson turns into null, so callers get null rather than an
        // empty list; the Flow overload emits the raw string instead.
        String json = defaultSharedPref.getString(PREF_CANNED_MESSAGES, "");
        return new Gson().fromJson(json, new TypeToken<List<CannedMessages>>() {
        }.getType());
    }

    @Override
    public int getSuggestionsLimitForL1Screen() {
        // Same key and default of 5 as the Flow overload, for callers that need the current value
        // once.
        return defaultSharedPref.getInt(PARTNER_PREFS_L1_SUGGESTIONS_LIMIT, 5);
    }

    @Override
    public int getSuggestionsLimitForL2Screen() {
        return defaultSharedPref.getInt(PARTNER_PREFS_L2_SUGGESTIONS_LIMIT, 5);
    }

    @Override
    public String getAcceptDraft() {
        // Always reads the ACCEPT_INTEREST key, whatever the premium status, unlike the Flow
        // overload, which picks the free key for non-premium members.
        return mPrefOld.getString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), "");
    }


}
