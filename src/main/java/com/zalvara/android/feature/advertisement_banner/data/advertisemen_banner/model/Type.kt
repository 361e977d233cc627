package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * What a banner click opens: a form in the in-app web view, a screen of the app ("native"), or
 * the link in a browser.
 */
enum class Type {
    FORM,
    EXTERNAL_LINK,
    NATIVE;

    companion object {
        /** "form" and "native" in any case; any other type, or none, is an external link. */
        fun getType(type: String?): Type = when {
            FORM.name.equals(type, ignoreCase = true) -> FORM
            NATIVE.name.equals(type, ignoreCase = true) -> NATIVE
            else -> EXTERNAL_LINK
        }
    }
}
