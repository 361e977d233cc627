/*
 * Storage contract for campaign sync: the stored last sync time, the base request to send, and
 * checks for whether syncing is enabled and due.
 */
package app.sync2

import com.moengage.core.exceptions.InvalidEncryptionKeyException
import core.request.BaseRequest
import org.json.JSONException

interface SyncStore {
    var lastSyncTime: Long
    @Throws(JSONException::class, InvalidEncryptionKeyException::class)
    fun getMessages(): BaseRequest
    fun isSyncEnabled(): Boolean
    fun isSyncDue(): Boolean
    fun clearLastSyncTime()
}
