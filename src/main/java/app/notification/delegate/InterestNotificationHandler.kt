/*
 * Handles "EOI" interest pushes. The payload is stored, the stored count for its type2 is read,
 * and the title is always rewritten: to a grouped title with a count message and collated actions
 * when more than one is stored, else to a fixed single title. The bundle from the base delegate
 * gets the INTEREST ordinal as notification id.
 */
package app.notification.delegate

import app.home.ui.MainActivityIntents
import app.notification.storage.NotificationStore
import app.notify.PushNotification
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.android.utils.ZalvaraUtils
import accountsettings.AccountSettingsIntentHandler

class InterestNotificationHandler(
    private val preferenceUtil: PreferenceUtil,
    private val repo: NotificationStore,
    homeActivityIntentSelector: MainActivityIntents,
    accountSettingsIntentHandler: AccountSettingsIntentHandler
) : ZalvaraNotificationDelegate(preferenceUtil, homeActivityIntentSelector, accountSettingsIntentHandler) {

    override fun prepareBundle(data: PushNotification): PushNotification {
        repo.insert(data)
        // Read after the insert, so a first invitation gives 1 and takes the else branch.
        val notificationCount = countNotifications(data.type2)
        if(notificationCount > 1) {
            data.processedPid = joinTypes(data.type2)
            // The grouped title comes from ZalvaraUtils, while the single-invitation title is fixed
            // text.
            data.title = "New " + ZalvaraUtils.getInterestsInvitations()
            data.message = "You have received $notificationCount new invitations"
            data.actions = data.collateActions
        } else {
            data.title = "New Invitations"
        }
        return super.prepareBundle(data).apply {
            bundle.putInt("notification_id", NotificationConstant.notifyType.INTEREST.ordinal)
        }
    }

    override fun canHandle(type: String): Boolean {
        return type == "EOI"
    }

    private fun joinTypes(type: String): String {
        // Pids are joined with a pipe; reduce is reached only when at least two are stored.
        return repo.getAllPids(type).reduce { acc, s -> "$acc|$s" }
    }

    private fun countNotifications(type: String): Int {
        return repo.getNotificationCount(type)
    }
}
