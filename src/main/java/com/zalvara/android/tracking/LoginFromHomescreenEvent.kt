/*
 * Enumerates tracking events for login started from the home screen. They cover achievement screen
 * visits and clicks, Gmail connect, login and registration outcomes, and each step of the
 * Truecaller sign-up popup.
 */
package com.zalvara.android.tracking

enum class LoginFromHomescreenEvent {
    achievement_visit,
    achievement_gmail_login_click,
    achievement_sign_up_click,
    achievement_mobile_sign_up_click,
    achievement_login_click,
    gmail_connect_success,
    gmail_connect_failure,
    gmail_login_success,
    gmail_login_incomplete_profile,
    gmail_login_waiting_profile,
    gmail_login_deactivated_profile,
    gmail_registration_success,
    achievement_layer_sign_up_with_other_email,
    gmail_login_in_rog,
    truecaller_sign_up_click,
    truecaller_popup_initiated,
    truecaller_clicked_continue_cta,
    truecaller_dismiss_popup
}
