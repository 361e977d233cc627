package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

/** The body of the contact filter's update, under its field names as keys (no file gives others). */
data class Data(
    val partner_info: ContactFilterUpdateData,
    val ignored_match_ids: String,
    val zensalio_confirm: Boolean,
    val partner_auto_decline: String,
)
