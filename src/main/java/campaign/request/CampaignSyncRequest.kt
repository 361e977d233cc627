package campaign.request

import network.BaseRequest

/**
 * Request for syncing campaign.
 * @property [baseRequest] of type [BaseRequest]
 * @property [campaignIds] of type [Set]
 * @property [lastSyncTime] of type [Long]
 * @property [timezone] of type [String]
 */
internal class CampaignSyncRequest(
    val baseRequest: BaseRequest,
    val campaignIds: Set<String>,
    val lastSyncTime: Long,
    val timezone: String,
    shouldCloseConnectionAfterRequest: Boolean
) : BaseRequest(baseRequest, shouldCloseConnectionAfterRequest)
