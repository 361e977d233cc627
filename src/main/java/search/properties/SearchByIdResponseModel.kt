/*
 * Response whose status, data and expdt fields all default to null when absent from the input.
 */
package search.properties

import kotlinx.serialization.Serializable

@Serializable
data class SearchByIdResponseModel(
    val status: String? = null,
    val data: Data2? = null,
    val expdt: String? = null
)
