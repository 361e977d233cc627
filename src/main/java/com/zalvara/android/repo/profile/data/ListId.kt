/*
 * Holds one list identifier string in a snake_case field.
 */
package com.zalvara.android.repo.profile.data

data class ListId(
        val list_id: String
)
