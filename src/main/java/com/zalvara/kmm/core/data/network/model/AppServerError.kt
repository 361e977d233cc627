package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.Serializable

/**
 * The body the servers send with an unsuccessful response: {"error": {...}}.
 */
@Serializable
data class AppServerError(var error: ErrorModel)
