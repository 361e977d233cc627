/*
 * Request metadata that needs no arguments: empty keyword, no contact edit, null captcha token,
 * default context.
 */
package com.zalvara.android.data.number_verification

data class RequestMetaDataModel (

    val tpe: RequestMetadataTpeModel = RequestMetadataTpeModel(),
    val sms_keyword: String = "",
    val edit_contact : Boolean = false,
    val user_captcha_token: String? = null)
