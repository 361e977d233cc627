/*
 * Sealed base that gives every relationship payload a shared is_draft flag.
 */
package com.zalvara.android.data.network.soa_api.request

sealed class RelationshipData(
    @Transient open val is_draft : Boolean
) {
}
