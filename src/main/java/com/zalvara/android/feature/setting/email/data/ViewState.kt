package com.zalvara.android.feature.setting.email.data

/**
 * The e-mail update dialog's pages, one a state (in no file: written from the states' defaults; the edit page's name,
 * which no file gives, is the plain one).
 */
enum class ViewState {
    UPDATE_EMAIL,
    GET_PASSWORD,
    EMAIL_UPDATED_MESSAGE,
    DISMISS
}
