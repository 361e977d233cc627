package com.evvitix.helpers.api.network.model

/**
 * An API error body: {"error": {...}}. error is null when the body has none.
 */
data class ApiErrorNetworkModelWrapper(
    val error: ApiErrorNetworkModel? = null
)
