package com.zalvara.android.data.network.soa_api.request

/**
 * The data of an update to a request already made (accept, decline, cancel...): as RelationshipPostData,
 * with the action taken on it.
 */
data class RelationshipPutData(
    override val is_draft : Boolean = false,
    val to : String,
    val from : String,
    @Transient val requestType : RequestType,
    @Transient val actionType : ActionType,
) : RelationshipData(is_draft) {
    val type: String = requestType.value
    val action: String = actionType.value
}
