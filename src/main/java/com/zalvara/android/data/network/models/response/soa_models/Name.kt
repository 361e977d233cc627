/*
 * Holds a display, first and last name as non-null strings.
 */
package com.zalvara.android.data.network.models.response.soa_models

data class Name(
    val displayName: String,
    val fName: String,
    val lName: String
)
