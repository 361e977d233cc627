/*
 * Backs SyncStore with the shared preference store and SDK helpers. The last sync time lives under
 * the last_message_sync key and reads as 0 when it has never been set. clearLastSyncTime removes
 * the key, so the next read is 0 again. The enabled and due checks both go through
 * ComplianceChecker, and getMessages delegates to DatabaseOpener.
 */
package app.sync2

import android.content.Context
import app.engagement2.ComplianceChecker
import app.query.StorageDependencies
import app.time2.DatabaseOpener
import com.moengage.core.exceptions.InvalidEncryptionKeyException
import core.model.SdkInstance
import core.request.BaseRequest

class SyncStoreImpl(
    private val context: Context,
    private val dataAccessor: StorageDependencies,
    private val sdkInstance: SdkInstance
) : SyncStore {

    override var lastSyncTime: Long
        get() = dataAccessor.preference.getLong("last_message_sync", 0L)
        set(value) {
            dataAccessor.preference.putLong("last_message_sync", value)
        }

    @Throws(InvalidEncryptionKeyException::class)
    override fun getMessages(): BaseRequest {
        return DatabaseOpener.getBaseRequest(context, sdkInstance)
    }

    override fun isSyncEnabled(): Boolean {
        return ComplianceChecker.isEnabled(context, sdkInstance)
    }

    /**
     * Decided from the enabled flag of ComplianceChecker's status; lastSyncTime is not read here.
     */
    override fun isSyncDue(): Boolean {
        return ComplianceChecker.getStatus(context, sdkInstance).isEnabled()
    }

    override fun clearLastSyncTime() {
        dataAccessor.preference.removeKey("last_message_sync")
    }
}
