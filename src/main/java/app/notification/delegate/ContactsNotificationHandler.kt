/*
 * Handles "IC" pushes about contact-detail views. Each payload is stored, and when more than one
 * of its type2 is stored, pid and processedPid both become the pipe-joined pid list and title,
 * message and actions switch to the grouped form. The base delegate builds the bundle, which is
 * then tagged with the INBOX_CONTACTS ordinal as notification id.
 */
package app.notification.delegate

import app.home.ui.MainActivityIntents
import app.notification.storage.NotificationStore
import app.notify.PushNotification
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.old.NotificationConstant
import accountsettings.AccountSettingsIntentHandler

class ContactsNotificationHandler(
    private val preferenceUtil: PreferenceUtil,
    private val repo: NotificationStore,
    homeActivityIntentSelector: MainActivityIntents,
    accountSettingsIntentHandler: AccountSettingsIntentHandler
) : ZalvaraNotificationDelegate(preferenceUtil, homeActivityIntentSelector, accountSettingsIntentHandler) {

    override fun prepareBundle(data: PushNotification): PushNotification {
        repo.insert(data)
        val notificationCount = countNotifications(data.type2)
        if (notificationCount > 1) {
            val processedTypes = joinTypes(data.type2)
            // Unlike the accept and interest handlers, the raw pid is overwritten too, so anything
            // reading pid later sees the joined string such as a|b.
            data.pid = processedTypes
            data.processedPid = processedTypes
            data.title = "Contact details viewed!"
            data.message = "${notificationCount.toString()} members tried to view your contact details. Check their profiles here \uD83D\uDC49"
            data.actions = data.collateActions
        }
        return super.prepareBundle(data).apply {
            bundle.putInt("notification_id", NotificationConstant.notifyType.INBOX_CONTACTS.ordinal)
        }
    }

    override fun canHandle(type: String): Boolean {
        return type == "IC"
    }

    private fun joinTypes(type: String): String {
        return repo.getAllPids(type).reduce { acc, s -> "$acc|$s" }
    }

    private fun countNotifications(type: String): Int {
        return repo.getNotificationCount(type)
    }

}
