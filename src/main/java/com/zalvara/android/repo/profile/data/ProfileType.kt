/*
 * Equality ignores id and date, which stay empty and zero until createId sets them.
 */
package com.zalvara.android.repo.profile.data

data class ProfileType(val type: String, val profileId: String, val refined: Boolean = false) {
    var id: String

    var date: Long

    init {
        id = ""
        date = 0L
    }

    fun createId(index: Int) {
        id = type + profileId
        // The index offset separates dates made within one millisecond.
        this.date = System.currentTimeMillis() + index
    }
}
