/*
 * Maps each menu option key to its drawable, optional badge, localized title and analytics event,
 * and maps sub-header types to their titles. Every function is a stand-alone extension that does a
 * single `when` over the enum, so they share no state and can be called in any order. Titles take
 * a Context because they resolve string resources at call time, in that Context's locale. Icons
 * and titles must cover every key. Badges, sub-header titles and tracking events fall back through
 * `else`, so a new key or type compiles without them.
 */
package app.menu2

import android.content.Context
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraSubHeaderType
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents

/**
 * Exhaustive when with no else branch, so adding a MyZalvaraOptionKey stops compilation until it is
 * given an icon here.
 */
fun MyZalvaraOptionKey.getIconRes(): Int {
    return when(this) {
        MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE -> R.drawable.ic_edit_profile
        MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE -> R.drawable.ic_download_profile
        // Both premium keys show the same crown icon, so the two options look alike and differ
        // only by title.
        MyZalvaraOptionKey.UPGRADE_TO_PREMIUM, MyZalvaraOptionKey.RENEW_PREMIUM -> R.drawable.ic_crown_red_circle
        MyZalvaraOptionKey.MATCHES -> R.drawable.ic_matches
        MyZalvaraOptionKey.INBOX -> R.drawable.ic_inbox
        MyZalvaraOptionKey.CHAT -> R.drawable.ic_chat
        MyZalvaraOptionKey.ZENSALIO -> R.drawable.ic_zensalio
        MyZalvaraOptionKey.CONTACT_FILTER -> R.drawable.ic_contact_filter
        MyZalvaraOptionKey.ACCOUNT_SETTINGS -> R.drawable.ic_settings
        MyZalvaraOptionKey.HELP_AND_SUPPORT -> R.drawable.ic_help_and_support
        MyZalvaraOptionKey.BE_SAFE_ONLINE -> R.drawable.ic_be_safe_online_v2
        MyZalvaraOptionKey.RATE_THE_APP -> R.drawable.ic_rate_the_app
        MyZalvaraOptionKey.ASTRO_STAR -> R.drawable.ic_hamburger_galderix
        MyZalvaraOptionKey.COMPLETE_VERIFICATION -> R.drawable.ic_blue_tick_error_2
    }
}

/**
 * Only ASTRO_STAR carries a badge. Every other key returns null, which callers must read as no
 * badge.
 */
fun MyZalvaraOptionKey.getBadgeRes(): Int? {
    return when(this) {
        MyZalvaraOptionKey.ASTRO_STAR -> R.drawable.ic_new_tag
        else -> null
    }
}

/**
 * Also exhaustive with no `else`, so a new key must be given a title before the code compiles. The
 * string is looked up anew on each call.
 */
fun MyZalvaraOptionKey.getTitle(context: Context): String {
    return when(this) {
        MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE -> context.getString(R.string.view_and_edit_profile)
        MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE -> context.getString(R.string.download_and_share_profile)
        MyZalvaraOptionKey.UPGRADE_TO_PREMIUM -> context.getString(R.string.upgrade_to_premium)
        MyZalvaraOptionKey.RENEW_PREMIUM -> context.getString(R.string.renew_premium)
        MyZalvaraOptionKey.MATCHES -> context.getString(R.string.bottomnav_matches)
        MyZalvaraOptionKey.INBOX -> context.getString(R.string.bottomnav_inbox)
        MyZalvaraOptionKey.CHAT -> context.getString(R.string.bottomnav_chat)
        MyZalvaraOptionKey.ZENSALIO -> context.getString(R.string.myshaadi_os_event_partner_pref)
        MyZalvaraOptionKey.CONTACT_FILTER -> context.getString(R.string.myshaadi_os_event_contact_filters)
        MyZalvaraOptionKey.ACCOUNT_SETTINGS -> context.getString(R.string.myshaadi_os_event_account_settings)
        MyZalvaraOptionKey.HELP_AND_SUPPORT -> context.getString(R.string.myshaadi_os_event_help_support)
        MyZalvaraOptionKey.BE_SAFE_ONLINE -> context.getString(R.string.be_safe_online)
        MyZalvaraOptionKey.RATE_THE_APP -> context.getString(R.string.myshaadi_os_event_rate_app)
        MyZalvaraOptionKey.ASTRO_STAR -> context.getString(R.string.myshaadi_os_event_astro_chat)
        MyZalvaraOptionKey.COMPLETE_VERIFICATION -> context.getString(R.string.complete_verification)
    }
}

/**
 * Types other than the two listed reach `else` and get an empty title rather than null.
 */
fun MyZalvaraSubHeaderType.getSubHeaderTitle(context: Context): String {
    return when(this) {
        MyZalvaraSubHeaderType.OPTIONS_AND_SETTING -> context.getString(R.string.myshaadi_setting_option)
        MyZalvaraSubHeaderType.DISCOVER_YOUR_MATCHES -> context.getString(R.string.discover_your_matches)
        else -> ""
    }
}

/**
 * Both premium keys report the same upgrade event. VIEW_AND_EDIT_PROFILE,
 * DOWNLOAD_AND_SHARE_PROFILE and COMPLETE_VERIFICATION fall to `else` and return null, so callers
 * must skip tracking on null.
 */
fun MyZalvaraOptionKey.getTrackingEvent(): MenuScreenTrackingEvents? {
    return when(this) {
        MyZalvaraOptionKey.UPGRADE_TO_PREMIUM, MyZalvaraOptionKey.RENEW_PREMIUM -> MenuScreenTrackingEvents.hamburger_upgrade_now
        MyZalvaraOptionKey.MATCHES -> MenuScreenTrackingEvents.hamburger_matches
        MyZalvaraOptionKey.INBOX -> MenuScreenTrackingEvents.hamburger_inbox
        MyZalvaraOptionKey.CHAT -> MenuScreenTrackingEvents.hamburger_chat
        MyZalvaraOptionKey.ZENSALIO -> MenuScreenTrackingEvents.hamburger_setting_zensalio
        MyZalvaraOptionKey.CONTACT_FILTER -> MenuScreenTrackingEvents.hamburger_setting_contact_filter
        MyZalvaraOptionKey.ACCOUNT_SETTINGS -> MenuScreenTrackingEvents.hamburger_setting_account
        MyZalvaraOptionKey.HELP_AND_SUPPORT -> MenuScreenTrackingEvents.hamburger_setting_help_support
        MyZalvaraOptionKey.BE_SAFE_ONLINE -> MenuScreenTrackingEvents.hamburger_be_safe_online
        MyZalvaraOptionKey.RATE_THE_APP -> MenuScreenTrackingEvents.hamburger_setting_rate_app
        MyZalvaraOptionKey.ASTRO_STAR -> MenuScreenTrackingEvents.hamburger_astrostar
        else -> null
    }
}
