/*
 * Cities split into a frequent list and the full list; either one is empty when its key is absent.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseCityByFrequency(
    val frequent: List<BaseBody> = emptyList(),
    val all: List<BaseBody> = emptyList()
)
