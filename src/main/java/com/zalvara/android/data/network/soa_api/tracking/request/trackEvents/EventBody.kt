/*
 * Wraps the key-value map sent as a tracking request's body.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

data class EventBody(val data: Map<String, Any>)
