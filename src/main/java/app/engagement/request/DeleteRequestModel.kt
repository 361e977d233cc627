package app.engagement.request

import com.zalvara.android.data.network.soa_api.request.RequestType

/**
 * The request a member deletes: its kind, and whether it was sent to the member (isTo) rather than by them.
 */
data class DeleteRequestModel(val requestType: RequestType, val isTo: Boolean)
