/*
 * Relationship payload linking one from value to a list of to values, with key and connectedTo
 * defaulting to empty.
 */
package com.zalvara.android.data.network.soa_api.request

data class RelationshipPostMultipleData(
    override val is_draft : Boolean = false,
    val to : List<String>,
    val from : String,
    @Transient val requestType : RequestType,
    val key : String = "",
    val connectedTo : List<String> = listOf()
) : RelationshipData(is_draft) {
    /**
     * Copied from requestType once at construction, so Gson writes this string in its place.
     */
    val type: String = requestType.value
}
