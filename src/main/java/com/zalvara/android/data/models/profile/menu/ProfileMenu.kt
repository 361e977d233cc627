package com.zalvara.android.data.models.profile.menu

/**
 * One entry of a profile's overflow menu: the action it sends and the text it shows.
 */
data class ProfileMenu(val action: String, val name: String) {
    val displayText: String
        get() = name
}
