/*
 * Carries one push notification's fields and the Bundle built from its extras. Every getter here
 * throws NullPointerException, so a subclass must override each getter its creator calls; the
 * constructor fields are not read within this class.
 */
package notification6

import android.os.Bundle

open class NotificationData2(
    private val type: String,
    private var title: String?,
    private var message: String?,
    private var channelId: String,
    private var channelName: String,
    private var channelPriority: String,
    private var iconImageUrl: String?,
    private var landingId: String?,
    private var action: String?,
    private var style: String?,
    private var extras: Map<String, @JvmSuppressWildcards Any?>?,
    private var actions: List<PushNotificationAction>?,
    private var groupSummary: Boolean?,
    private var groupKey: String?,
    private var inboxStyle: InboxStyle?,
    private var bigPictureStyle: BigPictureStyle?,
    private var onlyAlertOnce: Boolean?,
) {
    /**
     * Calling a getter that no subclass overrides throws instead of returning null.
     */
    open fun getType2(): String = throw NullPointerException()

    open fun getTitle(): String? = throw NullPointerException()

    open fun getMessage(): String? = throw NullPointerException()

    open fun getLandingId(): String? = throw NullPointerException()

    open fun getAction(): String? = throw NullPointerException()

    open fun getStyle(): String? = throw NullPointerException()

    open fun getExtras(): Map<String, @JvmSuppressWildcards Any?>? = throw NullPointerException()

    open fun getActions(): List<PushNotificationAction>? = throw NullPointerException()

    open fun getGroupSummary(): Boolean? = throw NullPointerException()

    open fun getGroupKey(): String? = throw NullPointerException()

    open fun getInboxStyle(): InboxStyle? = throw NullPointerException()

    open fun getBigPictureStyle(): BigPictureStyle? = throw NullPointerException()

    open fun getOnlyAlertOnce(): Boolean? = throw NullPointerException()

    /**
     * Unset until buildBundle runs; BaseNotificationCreator.getExtras reads it, so reading earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bundle: Bundle

    fun buildBundle(){
        // Also builds each action's bundle, since createActions reads PushNotificationAction.bundle.
        bundle = getExtras()?.toBundle() ?: Bundle()
        getActions()?.forEach { it.buildBundle() }
    }

    companion object
}
