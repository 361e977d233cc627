/*
 * Each constant's lowercase name is the value that goes out, so renaming one changes what is
 * tracked. The hamburger_ constants are separate from unprefixed ones of the same kind, such as
 * upgrade_now beside hamburger_upgrade_now.
 */
package com.zalvara.android.feature.dashboard.track

/**
 * The menu screen's taps as its menus send them; MenuScreenTracker sends the constant's name as the
 * my_zalvara_menu_screen event.
 */
enum class MenuScreenTrackingEvents {
    complete_profile_add_astro,
    complete_profile_upload_aadhar,
    complete_profile_upload_photo,
    complete_profile_verify_mobile,
    edit_profile,
    hamburger_astrostar,
    hamburger_be_safe_online,
    hamburger_chat,
    hamburger_close_cta_clicked,
    hamburger_copy_member_id,
    hamburger_cta_clicked_source_chat,
    hamburger_inbox,
    hamburger_matches,
    hamburger_profile_image,
    hamburger_profile_verification_icon,
    hamburger_setting_account,
    hamburger_setting_contact_filter,
    hamburger_setting_help_support,
    hamburger_setting_rate_app,
    hamburger_setting_zensalio,
    hamburger_upgrade_now,
    homepage_revamp_get_verified_cta,
    profile_image,
    profile_verification_icon,
    setting_rate_app,
    /**
     * The four social_ constants are the events ZalvaraBannersUtils.SocialPlatform carries, one
     * per platform.
     */
    social_facebook,
    social_instagram,
    social_twitter,
    social_youtube,
    upgrade_now,
    view_profile_preview
}
