/*
 * Declares the storage contract that core code reads and writes through. It covers identity and
 * configuration values, device and user attributes, batches and data points, sessions, push
 * tokens, inbox timing, the environment and the debugger config. Callers depend only on these
 * signatures, so the implementation decides where each value lives. Many members come as set/get
 * or store/clear pairs over one piece of state, such as the last sync time, push token, screen
 * names, identity map and debugger config. getEncryptionManager is the only member declared to
 * throw.
 */
package app.db.mapper

import app.logging2.DebuggerConfig
import app.entity.Attribute
import app.entity.Batch2
import app.entity.DataPoint
import app.entity.InboxEntity
import app.inbox.InboxStore
import app.model.DeviceAttribute
import app.model.DevicePreferences
import app.model.PushConfig
import app.model.PushTokens
import app.model.SdkInstance
import app.model.SdkStatus
import app.network.Authority
import app.network.BaseRequest
import app.session.Session2
import com.moengage.core.exceptions.InvalidEncryptionKeyException
import com.moengage.core.model.environment.MoEngageEnvironment
import org.json.JSONObject

/**
 * Marked internal, so only code in the same module can depend on it; no member has a default body,
 * so an implementation must supply every one.
 */
internal interface CoreStorage {

    fun getAppId(): String

    fun isSdkEnabled(): Boolean

    fun storeAuthorities(authorities: List<Authority>)

    fun getAuthorities(): List<Authority>

    fun clearAuthorities()

    fun setSdkConfiguration(configurationString: String)

    fun storeDeviceAttribute(deviceAttribute: DeviceAttribute)

    fun getDeviceAttribute(attributeName: String): DeviceAttribute?

    fun getDevicePreferences(): DevicePreferences

    fun getDeviceId(): String

    fun storeData(data: String)

    fun setEncryptionKey(encryptionEncodedKey: String)

    fun isInboxEnabled(): Boolean

    fun isDataSyncEnabled(): Boolean

    fun isPushEnabled(): Boolean

    fun getLastSyncTime(): Long

    fun setLastSyncTime(time: Long)

    fun isAdIdTrackingEnabled(): Boolean

    fun setAdIdTrackingEnabled(state: Boolean)

    /**
     * getAdvertisingId may return null, while setGaid accepts only a non-null String, so readers
     * must handle the null case.
     */
    fun getAdvertisingId(): String?

    fun setGaid(gaid: String)

    fun updateAttribute(attribute: Attribute)

    fun getAttribute(attributeName: String): Attribute?

    fun updateDeviceAttribute(attribute: Attribute)

    fun getLastBatchNumber(): Long

    fun setLastBatchNumber(batchNumber: Long)

    fun getBatchEntities(batchSize: Int): List<Batch2>

    fun updateBatch(batchEntity: Batch2): Int

    fun deleteBatchEntry(batch: Batch2): Int

    fun insertBatchEntity(batch: Batch2): Long

    fun getLastDataPointTime(): Long

    fun insertDataPoint(dataPoint: DataPoint): Long

    fun insertDataPoints(dataPoints: List<DataPoint>): Long

    fun getDataPoints(batchSize: Int): List<DataPoint>

    fun clearCache()

    fun clearAttributes()

    fun clearRemoteConfig()

    fun clearBatchData()

    fun clearDataPoints()

    fun clearPreferences()

    fun clearData()

    fun getAppState(): Int

    fun setAppState(state: Int)

    fun getSdkStatusValue(): SdkStatus

    fun setSdkStatus(status: SdkStatus)

    fun getAppKey(): String?

    fun getSdkName(): String

    fun getStoredVersion(): Int

    fun setAppVersion(version: Int)

    fun isPushTokenSynced(): Boolean

    fun getStoredPush(): String

    fun storePushToken(key: String, token: String)

    fun clearPushToken()

    fun setPushService(pushService: String)

    fun getStoredPushService(): String?

    fun getScreenNames(): Set<String>?

    fun setScreenNames(screenNames: Set<String>)

    fun clearScreenNames()

    fun getLastInboxSyncTime(): Long

    fun putLastInboxSyncTime(time: Long)

    fun getInstanceId(): String?

    fun getPushRegistrationId(): String?

    fun setCurrentSessionId(sessionId: String)

    fun getCurrentSessionId(): String?

    fun saveSession(session: Session2)

    fun getCurrentSession(): Session2?

    fun resetSession()

    /**
     * Both builders return a JSONObject; getDeviceInfo takes DevicePreferences and PushTokens as
     * arguments, which callers can get first from getDevicePreferences and getPushTokens on this
     * same interface.
     */
    fun getAppInfo(sdkInstance: SdkInstance): JSONObject

    fun getDeviceInfo(
        devicePreferences: DevicePreferences,
        pushTokens: PushTokens,
        sdkInstance: SdkInstance
    ): JSONObject

    fun setEnvironment(environment: MoEngageEnvironment)

    fun getEnvironment(): MoEngageEnvironment?

    fun getDebuggerConfig(): DebuggerConfig

    fun setDebuggerConfig(debuggerConfig: DebuggerConfig)

    fun clearDebuggerConfig()

    fun getPushTokens(): PushTokens

    fun getLastFetchTimeForInbox(): Long

    fun setLastFetchTimeForInbox(time: Long)

    fun setUniqueId(uniqueId: String)

    fun isAnalyticsEnabled(): Boolean

    fun setAnalyticsEnabled(isEnabled: Boolean)

    fun getPushConfig(): PushConfig

    fun getIdentity(): Map<String, String>?

    fun getInboxStore(): InboxStore

    fun setLastBatchTime(time: Long)

    fun getBatchTimestamp(): Long

    /**
     * setIdentity and updateIdentity each take a whole String-to-String map; getIdentity and
     * getUserIdentities both return a nullable map, so readers must allow for null.
     */
    fun setIdentity(identity: Map<String, String>)

    fun updateIdentity(identity: Map<String, String>)

    fun clearIdentity()

    fun insertInboxEntity(inboxEntity: InboxEntity): Long

    fun getUserIdentities(): Map<String, String>?

    fun setEncryption(state: Boolean)

    fun setVerificationRegistered(hasVerificationRegistered: Boolean)

    @Throws(InvalidEncryptionKeyException::class)
    fun getEncryptionManager(): BaseRequest
}
