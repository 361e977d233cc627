/*
 * Holds an extra product's name with its amount and GST amount as whole numbers.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/**
 * Unlike FenvoVoDetails, none of these fields has a default value.
 */
data class ExtraProducts (
    val name : String,
    val amount : Int,
    val gst_amount : Int
)
