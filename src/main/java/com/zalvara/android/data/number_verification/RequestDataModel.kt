/*
 * Describes a mobile number in separate parts. Each part is nullable and defaults to null.
 */
package com.zalvara.android.data.number_verification

data class RequestDataModel (

    val mob_isd : String? = null,
    val mob_std : String? = null,
    val mobile : String? = null,
    val mobile_country: String? = null
)
