/*
 * Combines relationship data, metadata and message into one request body.
 */
package com.zalvara.android.data.network.soa_api.request

data class PostBody(val data: RelationshipPostData,
                    val metadata: MetaData,
                    val message: Message)
