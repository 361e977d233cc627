/*
 * Declares the storage contract for push campaigns: inserting, updating, reading, counting and
 * deleting campaign records kept as bundles or payloads, plus a push-enabled flag, an unread count
 * and the name of the backing database.
 */
package app.push.campaign

import android.os.Bundle
import notification.CampaignPayload

interface CampaignStore {
    fun insertCampaign(notificationPayload: CampaignPayload, expiryTime: Long): Long
    fun updateCampaign(pushPayload: Bundle): Int
    fun getCampaignBundle(campaignId: String): Bundle?

    fun getCampaignCount(): Int
    fun getAllCampaigns(): List<Bundle>
    fun getCampaignExpiry(campaignId: String): Long
    fun deleteCampaign(campaignId: String)
    fun clearAll()

    fun setUnreadCount(count: Int)

    fun setPushEnabled(status: Boolean): Unit

    fun isPushEnabled(): Boolean

    fun hasCampaign(campaignId: String): Boolean

    fun saveCampaign(campaignPayload: CampaignPayload): Long

    fun getCampaignPayload(campaignId: String): CampaignPayload?

    fun getDatabaseName(): String?
}
