/*
 * Request body that bundles relationship data for several targets with metadata and a message.
 */
package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.network.models.Metadata

data class PostMultipleBody(
    val data : RelationshipPostMultipleData,
    val metadata : Metadata,
    val message : Message
)
