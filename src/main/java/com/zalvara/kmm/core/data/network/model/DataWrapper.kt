package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.Serializable

/**
 * The envelope of the servers' responses and request bodies: {"data": ...}.
 */
@Serializable
data class DataWrapper<T>(val data: T)
