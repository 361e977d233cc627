/*
 * Holds paging metadata read from JSON with snake_case keys, where any key missing from the input
 * decodes to 0.
 */
package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Paginator(
    @SerialName("limit_per_page") val limitPerPage: Int = 0,
    @SerialName("page") val page: Int = 0,
    @SerialName("total_count") val totalCount: Int = 0
) {
    companion object {}
}
