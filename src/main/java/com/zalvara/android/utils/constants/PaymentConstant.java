/*
 * Holds only string constants and one enum, grouped by name prefix into APP_, APP_PAYMENT_,
 * APP_PAYMENT_REFERRAL_, INTENT_EXTRA_ and smaller sets. Each String is a compile-time constant,
 * so Java copies its value into every class that uses it. A changed value reaches those classes
 * only after they are recompiled. Values are compared as exact, case-sensitive text, and several
 * share prefixes or repeat one another, as noted below.
 */
package com.zalvara.android.utils.constants;

/**
 * The class is not final and has Java's implicit public constructor, so it can be instantiated or
 * extended, though it has no instance state.
 */
public class PaymentConstant {

    /**
     * This snake_case value is a separate key from INTENT_EXTRA_TOTAL_AMOUNT's totalAmount and
     * TOTAL_AMOUNT_DETAIL's value, so none of the three finds an entry stored under another.
     */
    public static final String UNFORMATTED_TOTAL_AMOUNT = "unformatted_total_amount";
    public static final String APP_LAYER = "app_layer";
    public static final String APP_CHAT_WINDOW = "app_chat_window";
    public static final String APP_ACCEPTED_LISTING = "app_accepted_listing";
    /**
     * Unlike most APP_ constants, the value lacks the app_ prefix, so a startsWith("app_") test is
     * false for it, as it is for APP_QUICK_RESPONSE, APP_FREE_CHAT, APP_PMP_ADD_ON and both
     * APP_PROFILE_UPGRADE_ values.
     */
    public static final String APP_INBOX_FULL = "inbox_full";
    public static final String APP_MY_ZALVARA = "app_my_zalvara";
    public static final String APP_NOTIFICATION = "app_notification";
    public static final String APP_QUICK_RESPONSE = "quickresponse_accept";
    public static final String APP_NEW_MATCHES_BANNER = "app_new_matches_banner";
    public static final String APP_PREFERRED_BANNER = "app_preferred_banner";
    public static final String APP_SEARCHLISTING_BANNER = "app_searchlisting_banner";
    public static final String APP_RECENTLYJOINED_BANNER = "app_recentlyjoined_banner";
    /**
     * APP_PHOTOALBUM and APP_PHOTO_ALBUM have different values, one with an underscore before
     * album and one without, so they are two distinct strings and not interchangeable.
     */
    public static final String APP_PHOTOALBUM = "app_photoalbum";
    public static final String APP_PHOTO_ALBUM = "app_photo_album";
    public static final String APP_PHOTO_VISIBLEONUPGRADE = "app_photo_visibleonupgrade";
    public static final String APP_REVERSE_BANNER = "app_reverse_banner";
    public static final String APP_BROADER_BANNER = "app_broader_banner";
    /**
     * Its value is a prefix of APP_STOPPAGE_ZALVARA_MEET, so a startsWith test matches both.
     */
    public static final String APP_STOPPAGE = "app_stoppage";
    public static final String APP_NEWMATCHES_PROFILE = "app_newmatches_profile";
    public static final String APP_CONTACT_VIEWERS = "app_contact_viewers";
    public static final String APP_PREMIUMMATCHES_BANNER = "app_premiummatches_banner";
    public static final String APP_FREE_CHAT = "free_chat";
    public static final String APP_CONTACT_FILTERS = "app_contact_filters";
    public static final String APP_BLOCKED_BANNER = "app_blocked_banner";
    public static final String APP_IGNORED_BANNER = "app_ignored_banner";
    public static final String APP_NEAR_ME_BANNER = "app_near_me_banner";
    public static final String APP_2WAY_BANNER = "app_2way_banner";
    public static final String APP_RECENTVISITOR_BANNER = "app_recentvisitor_banner";
    public static final String APP_2WAYPAY_PROFILE = "app_2waypay_profile";
    public static final String APP_2WAYPAY_INVITATION = "app_2waypay_invitation";
    public static final String APP_2WAYPAY_ACCEPTED = "app_2waypay_accepted";
    /**
     * The value's wording departs from the constant's name, as APP_PROMOTED_MATCHES_BANNER's list
     * wording does too. A search by the words of the name will not find places where the value
     * itself is written.
     */
    public static final String APP_PREMIUMCTA_ZALVARA_CHAT = "app_premiumcta_shaadichat";
    public static final String APP_PREMIUMCTA_CALL = "app_premiumcta_call";
    public static final String APP_PREMIUMCTA_WHATSAPP = "app_premiumcta_whatsapp";
    public static final String APP_PREMIUMCTA_VIEWCONTACT = "app_premiumcta_viewcontact";
    public static final String APP_PREMIUMCTA_WRITEMESSAGE = "app_premiumcta_writemessage";
    public static final String APP_PMP_ADD_ON = "pmp_add_on";
    public static final String APP_SPLITPAGE = "app_splitpage";
    public static final String APP_PROMOTED_MATCHES_BANNER = "app_promoted_list_banner";
    public static final String APP_OTHERS = "app_others";
    public static final String APP_SEARCH_PREMIUMISATION = "app_search_premiumisation";
    public static final String APP_PROFILE_UPGRADE_PROFILE_CARD = "profile_contact_card_android";
    public static final String APP_PROFILE_UPGRADE_EDUCATION_CARD = "visual_profile_edu_link";
    public static final String APP_STOPPAGE_ZALVARA_MEET = "app_stoppage_zalvara_meet";


    /**
     * Most profile-view gating values start with profile_view_gating_, including all four
     * ID_VERIFICATION ones. APP_PAYMENT_PV_GATING_PROFILE_DETAILS uses profile_gating_ instead, so
     * a prefix test on profile_view_gating misses only that one.
     */
    public static final String APP_PAYMENT_PV_GATING_LISTING = "profile_view_gating_listing";
    public static final String APP_PAYMENT_ADVERTISEMENT_BANNER = "app_advertisement_banner";
    public static final String APP_PAYMENT_PV_GATING_PROFILE_DETAILS = "profile_gating_profile_details";
    /**
     * The three RV_GATING values share the app_rv_ prefix but end in list, blockedprofile and
     * widget rather than mirroring the constant names.
     */
    public static final String APP_PAYMENT_RV_GATING_LISTING = "app_rv_premiumpitch_list";
    public static final String APP_PAYMENT_RV_GATING_PROFILE = "app_rv_blockedprofile";
    public static final String APP_PAYMENT_RV_GATING_WIDGET = "app_rv_premiumpitch_widget";
    public static final String APP_PAYMENT_PAWALLING_MALE_LIMITING = "paywalling_limit_male_user";
    public static final String APP_PAYMENT_PV_GATING_CAROUSEL = "profile_view_gating_carousel";
    public static final String APP_PAYMENT_PV_GATING_STACK = "profile_view_gating_stack";
    public static final String APP_PAYMENT_PV_GATING_ID_VERIFICATION_CAROUSEL = "profile_view_gating_id_verification_carousel";
    public static final String APP_PAYMENT_PV_GATING_ID_VERIFICATION_LISTING = "profile_view_gating_id_verification_listing";
    public static final String APP_PAYMENT_PV_GATING_ID_VERIFICATION_PROFILE_DETAILS = "profile_view_gating_id_verification_profile_details";
    public static final String APP_PAYMENT_PV_GATING_ID_VERIFICATION_STACK = "profile_view_gating_id_verification_stack";
    /**
     * Its value is also the ending of the RECENT_CHAT and UNREAD_RECENT_CHAT values below, so
     * endsWith or contains tests match all three; only equals tells them apart.
     */
    public static final String APP_PAYMENT_CHAT_ZALVARA_MEET = "chat_zalvara_meet";
    /**
     * Contained in the value of APP_PAYMENT_MEET_ONLINE_MEMBERS_ZALVARA_MEET.
     */
    public static final String APP_PAYMENT_ONLINE_MEMBERS_ZALVARA_MEET = "online_members_zalvara_meet";
    public static final String APP_PAYMENT_MEET_ONLINE_MEMBERS_ZALVARA_MEET = "meet_online_members_zalvara_meet";
    public static final String APP_PAYMENT_RECENT_CHAT_ZALVARA_MEET = "recent_chat_zalvara_meet";
    public static final String APP_PAYMENT_UNREAD_RECENT_CHAT_ZALVARA_MEET = "unread_recent_chat_zalvara_meet";
    /**
     * The value of APP_PAYMENT_JUST_JOINED is a prefix of this one, so
     * startsWith(APP_PAYMENT_JUST_JOINED) also matches this constant.
     */
    public static final String APP_PAYMENT_JUST_JOINED_NEW = "just_joined_new";
    public static final String APP_PAYMENT_JUST_JOINED = "just_joined";
    /**
     * This differs from APP_PAYMENT_REFERRAL_ONE_TOUCH_NAV, which is app_premium_bottom_nav,
     * though both values contain premium_bottom_nav.
     */
    public static final String APP_PAYMENT_ONE_TOUCH_NAV_BUTTON = "premium_bottom_nav_tab";
    public static final String APP_CONNECT_GATING = "app_connect_gating";


    public static final String APP_PAYMENT_ACCEPT_GATING_INBOX_LISTING = "app_accept_gating_inbox_list_banner";
    public static final String APP_PAYMENT_ACCEPT_GATING_PROFILE_VIEW = "app_accept_gating_profile_view_banner";

    /**
     * Referral values are bare words without the app_ prefix. Chatnow and viewplan have no
     * underscores, unlike view_contact or view_premium_plan, so each must be matched exactly as
     * written.
     */
    public static final String APP_PAYMENT_REFERRAL_CHAT_NOW = "chatnow";
    /**
     * This value is a prefix of upgrade_now_nudge, so only an equals test tells the nudge variant
     * apart.
     */
    public static final String APP_PAYMENT_REFERRAL_UPGRADE_NOW = "upgrade_now";
    public static final String APP_PAYMENT_REFERRAL_UPGRADE_NOW_NUDGE = "upgrade_now_nudge";
    public static final String APP_PAYMENT_REFERRAL_GO_PREMIUM_NOW = "go_premium_now";
    public static final String APP_PAYMENT_REFERRAL_VIEW_CONTACT = "view_contact";
    public static final String APP_PAYMENT_REFERRAL_WRITE_MESSAGE = "write_message";
    public static final String APP_PAYMENT_REFERRAL_VIEW_PREMIUM_PLAN = "view_premium_plan";
    public static final String APP_PAYMENT_REFERRAL_VIEW_PLANS = "viewplan";
    public static final String APP_PAYMENT_REFERRAL_ASTRO = "astro";
    public static final String APP_PAYMENT_REFERRAL_IMAGE = "user_image";
    public static final String APP_PAYMENT_REFERRAL_LOCK_IMAGE = "lock_image";
    public static final String APP_PAYMENT_REFERRAL_REFERENCE = "payment_reference";
    public static final String APP_PAYMENT_REFERRAL_VISIBLE_TO_PREMIUM = "visible_to_premium_members";
    public static final String APP_PAYMENT_REFERRAL_CTA_UPGRADE_CONTAINER = "cta_upgrade_container";
    /**
     * Differs from APP_PAY_TO_STAY_STOPPAGE, whose value writes elnolia without underscores.
     */
    public static final String APP_PAYMENT_REFERRAL_LOCATION_PAY_TO_STAY = "pay_to_stay_stop_page";
    public static final String APP_PAYMENT_REFERRAL_LOCATION_ITS_A_MATCH = "accept_sucess_stop_page";
    /**
     * Both this value and pay_to_stay_stop_page start with pay_to_stay_, so a prefix test on that
     * matches both, while equals keeps the registration variant separate.
     */
    public static final String APP_PAYMENT_REFERRAL_LOCATION_REG_PAY_TO_STAY = "pay_to_stay_reg_stop_page";
    public static final String APP_PAYMENT_REFERRAL_DRAFT_MESSAGES_CONNECT = "draft_messages_connect";
    public static final String APP_PAYMENT_REFERRAL_DRAFT_MESSAGES_DEFAULT = "draft_messages_default";
    public static final String APP_PAYMENT_REFERRAL_ONE_TOUCH_NAV = "app_premium_bottom_nav";
    public static final String APP_PAYMENT_REFERRAL_F2F_DRAFT_LAYER = "f2f_draft_layer";
    public static final String APP_PAYMENT_REFERRAL_REF_ONBOARDING_BI = "onboarding_matches_bi";
    public static final String APP_PAYMENT_REFERRAL_REF_NUMBER_VERIIFICATION = "number_verification";
    public static final String APP_PAYMENT_REFERRAL_REF_NUMBER_VERIIFICATION_POST_REG = "number_verification_post_reg";
    public static final String APP_PAYMENT_REFERRAL_REF_ZENSALIO = "zensalio";
    public static final String APP_PAYMENT_REFERRAL_REF_BULK_INTEREST = "resurface_new";
    public static final String APP_PAYMENT_REFERRAL_SHORTLISTED_BANNER = "shortlisted_banner";
    public static final String APP_PAYMENT_REFERRAL_ONLINE_MEETS_BANNER = "meets_online_banner";
    public static final String APP_PAYMENT_REFERRAL_CHAT_VIEW_CONTACT = "app_chat_viewcontact";
    /**
     * This value is the ending of cta_upgrade_container, so endsWith or contains tests match
     * APP_PAYMENT_REFERRAL_CTA_UPGRADE_CONTAINER as well.
     */
    public static final String APP_PAYMENT_REFERRAL_UPGRADE_CONTAINER = "upgrade_container";

    /**
     * The value has a capital S, and Intent and Bundle keys compare exactly, so an all-lowercase
     * spelling names a different extra.
     */
    public static final String INTENT_EXTRA_PAY_TO_STAY_REFERRAL = "pay_to_Stay_referral";
    public static final String INTENT_EXTRA_IS_BOOSTER_APPLICABLE = "isBoosterApplicable";
    /**
     * It has the same value as INTENT_EXTRA_DISCOUNT_CODE_MAP; if both are put into one Bundle or
     * map, the later put replaces the earlier value.
     */
    public static final String SHAADICAREBOOSTER_DISCOUNT_CODE = "discount_code";
    public static final String INTENT_EXTRA_IS_BOOSTER_SELECTED = "isBoosterSelected";
    public static final String INTENT_EXTRA_IS_SHAADICARE_SELECTED = "isZalvaraCareSelected";
    /**
     * Unlike the camelCase values of the other INTENT_EXTRA_IS_ keys, this one is snake_case, so
     * each must be read back with exactly the spelling it was stored under.
     */
    public static final String INTENT_EXTRA_IS_PTP = "is_ptp";
    public static final String VIEW_CONTACT_INBOX_POPUP = "view_contact_inbox_popup";

    public static final String INTENT_EXTRA_TOTAL_AMOUNT = "totalAmount";
    public static final String INTENT_EXTRA_REFUND_TOOLTIP = "refundTooltip";

    public static final String ARG_SOURCE = "source";
    public static final String ARG_PROFILE_ID = "profileId";


    public static final String INTENT_EXTRA_LAYER_COLOR = "layer_color";

    /**
     * This value has no underscore, so it is a separate key from the two constants whose value is
     * discount_code.
     */
    public static final String INTENT_EXTRA_DISCOUNT_CODE = "discountcode";
    public static final String INTENT_EXTRA_PRODUCT_CODE = "productcode";
    public static final String INTENT_EXTRA_DISCOUNT_CODE_MAP = "discount_code";
    public static final String TOTAL_AMOUNT_DETAIL = "total_amount_detail";

    /**
     * These three values share one prefix that differs from the pay_to_stay_ prefix of the
     * referral locations above, so a prefix test written for one set never matches the other.
     */
    public static final String APP_PAY_TO_STAY_STOPPAGE = "elnolia_stop_page";
    public static final String PAY_TO_STAY_PAYMENT_PAGE = "elnolia_pp_page";
    public static final String APP_PAY_TO_STAY_STICKER = "elnolia_sticker";

    public static final String APP_PAYMENT_SUPER_CONNECT = "super_connect";


    public static final String DEEP_LINKING_SMS = "deep_linking_sms";
    /**
     * This value is a prefix of DEEP_LINKING_SMS's value, so startsWith(DEEP_LINK) matches both
     * and only equals separates them.
     */
    public static final String DEEP_LINK = "deep_linking";

    public static final String PAYMENT_NEW_ACTIITY = "payment_new_activity";

    public static final String OPTIMIZE_EVREDOR = "optimize_evredor";

    public static final String PREMIUMISE_REMINDER = "premiumise_reminder";
    public static final String PREMIUM_FEATURE_DIALOG = "premium_feature_dialog";

    public static final String SHOW_LATER_BUTTON = "show_later_button";
    public static final String HIDE_CROSS_BUTTON = "hide_cross_cta";
    public static final String SHORTLISTED_MEMBER = "shortlisted_member";
    public static final String FAILED_TO_GENERATE_CART = "failed_to_generate_cart";
    /**
     * This is the only value here written with hyphens instead of underscores; an underscore
     * spelling of it is not equal.
     */
    public static final String PREMIUM_PROPOSITION_STOPPAGE = "premium-proposition-stoppage";

    public static final String ZALVARA_LIVE_FREE_MALE_LIMITED_ACCESS_PAYWALL = "sl_free_male_limited_access_paywall";

    public static final String PAYMENT_ORDER_SUMMARY_DIALOG = "payment_order_summary_dialog";

    public static final String BUY_ONLY_ADDON = "buy_only_addon";

    /**
     * This is a camelCase value, unlike the snake_case PAYMENT_ORDER_SUMMARY_DIALOG above, so the
     * two never match.
     */
    public static final String KEY_ORDER_SUMMARY = "orderSummaryDetails";


    /**
     * The members are lower case, so name() and toString() give visa, master, maestro, amex or
     * un_identified. Enum valueOf accepts only those exact spellings, throwing
     * IllegalArgumentException for others such as VISA and NullPointerException for null.
     * ordinal() follows declaration order from 0, so inserting a member shifts any stored
     * ordinals.
     */
    public enum CARD_TYPE {
        visa, master, maestro, amex, un_identified
    }

}
