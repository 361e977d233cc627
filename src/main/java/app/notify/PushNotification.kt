package app.notify

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import notification6.PushNotificationAction
import notification6.BigPictureStyle
import notification6.InboxStyle
import notification6.NotificationData2

/**
 * A push notification as its FCM data message carries it (fromMap): one key per field, named as the
 * field; extras, actions, collateActions, inboxStyle and bigPictureStyle hold JSON text. pid is the
 * profile it is about, collateActions the actions shown once several of its type are grouped, track
 * the tracking flag. The getters of NotificationData2 answer the fields (their properties carry
 * other JVM names so as not to clash with them).
 */
class PushNotification(
    @get:JvmName("type2Value") val type2: String,
    @get:JvmName("titleValue") var title: String?,
    @get:JvmName("messageValue") var message: String?,
    val channelId: String,
    val channelName: String,
    val channelPriority: String,
    val iconImageUrl: String?,
    @get:JvmName("landingIdValue") val landingId: String?,
    private val action: String?,
    private val style: String?,
    private val extras: Map<String, Any?>?,
    @get:JvmName("actionsValue") var actions: List<PushNotificationAction>?,
    private val groupSummary: Boolean?,
    private val groupKey: String?,
    private val inboxStyle: InboxStyle?,
    private val bigPictureStyle: BigPictureStyle?,
    private val onlyAlertOnce: Boolean?,
    var pid: String?,
    val collateActions: List<PushNotificationAction>?,
    val track: String?,
) : NotificationData2(
    type2, title, message, channelId, channelName, channelPriority, iconImageUrl, landingId, action, style,
    extras, actions, groupSummary, groupKey, inboxStyle, bigPictureStyle, onlyAlertOnce
) {
    /** The pids this notification stands for once grouped ("|"-joined). */
    var processedPid: String? = null

    /** The extras as a Bundle, once prepare() has run. */
    val data: Bundle get() = bundle

    override fun getType2(): String = type2
    override fun getTitle(): String? = title
    override fun getMessage(): String? = message
    override fun getLandingId(): String? = landingId
    override fun getAction(): String? = action
    override fun getStyle(): String? = style
    override fun getExtras(): Map<String, Any?>? = extras
    override fun getActions(): List<PushNotificationAction>? = actions
    override fun getGroupSummary(): Boolean? = groupSummary
    override fun getGroupKey(): String? = groupKey
    override fun getInboxStyle(): InboxStyle? = inboxStyle
    override fun getBigPictureStyle(): BigPictureStyle? = bigPictureStyle
    override fun getOnlyAlertOnce(): Boolean? = onlyAlertOnce

    /** Builds the bundles of the extras and of each action (and collapsed action) for the creators. */
    fun prepare() {
        buildBundle()
        collateActions?.forEach { it.buildBundle() }
    }

    override fun toString(): String =
        "PushNotification(type=$type2, title=$title, message=$message, channelId=$channelId, landingId=$landingId, pid=$pid)"

    companion object {
        private val gson = Gson()

        private inline fun <reified T> Map<String, String>.json(key: String): T? =
            this[key]?.takeIf { it.isNotBlank() }?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

        /** Reads a data message; "type" is required, and prepare() runs on the result. */
        @JvmStatic
        fun fromMap(map: Map<String, String>): PushNotification = PushNotification(
            type2 = map["type"] ?: throw IllegalArgumentException("Push without a type"),
            title = map["title"],
            message = map["message"],
            channelId = map["channelId"].orEmpty(),
            channelName = map["channelName"].orEmpty(),
            channelPriority = map["channelPriority"].orEmpty(),
            iconImageUrl = map["iconImageUrl"],
            landingId = map["landingId"],
            action = map["action"],
            style = map["style"],
            extras = map.json<Map<String, Any?>>("extras"),
            actions = map.json<List<PushNotificationAction>>("actions"),
            groupSummary = map["groupSummary"]?.toBoolean(),
            groupKey = map["groupKey"],
            inboxStyle = map.json<InboxStyle>("inboxStyle"),
            bigPictureStyle = map.json<BigPictureStyle>("bigPictureStyle"),
            onlyAlertOnce = map["onlyAlertOnce"]?.toBoolean(),
            pid = map["pid"],
            collateActions = map.json<List<PushNotificationAction>>("collateActions"),
            track = map["track"],
        ).also { it.prepare() }
    }
}
