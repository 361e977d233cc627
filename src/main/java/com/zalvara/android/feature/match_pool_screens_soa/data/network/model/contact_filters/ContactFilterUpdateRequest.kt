package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/** `PUT api/preferences/{login}`'s body: the update under `data` (key in no file). */
data class ContactFilterUpdateRequest(@SerializedName("data") val data: Data)
