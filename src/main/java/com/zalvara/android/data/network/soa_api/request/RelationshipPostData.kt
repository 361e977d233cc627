/*
 * Relationship payload linking one from value to one to value; the nullable flags default to null.
 */
package com.zalvara.android.data.network.soa_api.request

data class RelationshipPostData(
    override val is_draft : Boolean = false,
    val to : String,
    val from : String,
    val draft_layer : Boolean? = null,
    @Transient val requestType : RequestType,
    val is_super : Boolean? = null,
) : RelationshipData(is_draft){
    /**
     * Gson serializes this string because it skips the transient requestType field.
     */
    val type: String = requestType.value
}
