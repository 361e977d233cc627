package campaign.request

import network.BaseRequest
import org.json.JSONObject

/**
 * Request for sending a data point of a campaign.
 * @property [baseRequest] of type [BaseRequest]
 * @property [campaignId] of type [String]
 * @property [dataPoint] of type [JSONObject]
 * @property [timezone] of type [String]
 */
internal class CampaignDataPointRequest(
    val baseRequest: BaseRequest,
    val campaignId: String,
    val dataPoint: JSONObject,
    val timezone: String,
    shouldCloseConnectionAfterRequest: Boolean
) : BaseRequest(baseRequest, shouldCloseConnectionAfterRequest)
