/*
 * Turns "ACC" pushes into accept notifications. Each payload is stored first, and once the store
 * holds more than one of its type2, the payload becomes a grouped summary. The base delegate then
 * builds the bundle, and every result is tagged with the ACCEPTS ordinal as its notification id.
 */
package app.notification.delegate

import app.home.ui.MainActivityIntents
import app.notification.storage.NotificationStore
import app.notify.PushNotification
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.old.NotificationConstant
import accountsettings.AccountSettingsIntentHandler

class AcceptNotificationHandler(
    private val preferenceUtil: PreferenceUtil,
    private val repo: NotificationStore,
    homeActivityIntentSelector: MainActivityIntents,
    accountSettingsIntentHandler: AccountSettingsIntentHandler
) : ZalvaraNotificationDelegate(preferenceUtil, homeActivityIntentSelector, accountSettingsIntentHandler) {

    private val tag = "AcceptDelegate"

    override fun prepareBundle(data: PushNotification): PushNotification {
        // Stored before counting, so the count includes this payload; with three stored, the
        // message reads 3 new accepts.
        repo.insert(data)
        val notificationCount = countNotifications(data.type2)
        if (notificationCount > 1) {
            data.processedPid = joinTypes(data.type2)
            data.message = "Congratulations! You have received $notificationCount new accepts"
            data.actions = data.collateActions
        }
        data.toString()
        return super.prepareBundle(data).apply {
            bundle.putInt("notification_id", NotificationConstant.notifyType.ACCEPTS.ordinal)
        }
    }

    override fun canHandle(type: String): Boolean {
        return type == "ACC"
    }

    private fun joinTypes(type: String): String {
        // Joins stored pids with a pipe, so a, b, c gives a|b|c; reduce needs at least one pid,
        // and it runs only when the count exceeds 1.
        return repo.getAllPids(type).reduce { acc, s -> "$acc|$s" }
    }

    private fun countNotifications(type: String): Int {
        return repo.getNotificationCount(type)
    }
}
