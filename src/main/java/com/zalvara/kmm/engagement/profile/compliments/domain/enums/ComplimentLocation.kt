/*
 * Profile sections a compliment can be attached to, each with a lowercase string value.
 */
package com.zalvara.kmm.engagement.profile.compliments.domain.enums

enum class ComplimentLocation(val value: String) {
    ALBUM_VIEW("album_view"),
    ABOUT_ME("about_me"),
    HOBBIES_AND_INTEREST("hobbies_and_interest"),
    NONE("none")
}
