/*
 * Groups request context strings such as page URLs, event name and platform. Each defaults to
 * empty, so RequestMetaDataModel's default has every field empty.
 */
package com.zalvara.android.data.number_verification

data class RequestMetadataTpeModel (

    val entry_point_referrer : String = "",
    val previous_page_url: String = "",
    val landing_page_url: String = "",
    val landing_page_name : String = "",
    val posted_url : String = "",
    val medium: String = "",
    val event_name : String = "",
    val cro_login : String = "",
    val platform : String = ""
)
