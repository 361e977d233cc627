/*
 * Handles push notifications of type "REM". Each one is stored first, and the stored count for its
 * type then decides whether it is shown alone or collapsed into a summary. A grouped reminder
 * keeps its title but gets a counting message, all stored pids joined into processedPid, and a
 * single "View All" action.
 */
package app.notification.delegate

import notification6.PushNotificationAction
import app.home.ui.MainActivityIntents
import app.notification.storage.NotificationStore
import app.notify.PushNotification
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.android.utils.ZalvaraUtils
import accountsettings.AccountSettingsIntentHandler
import java.util.Locale

class ReminderDelegate(
        preferenceUtil: PreferenceUtil,
        repo: NotificationStore,
        homeActivityIntentSelector: MainActivityIntents,
        accountSettingsIntentHandler: AccountSettingsIntentHandler,
) : ZalvaraNotificationDelegate(preferenceUtil, homeActivityIntentSelector, accountSettingsIntentHandler) {
    private val preferences2 = preferenceUtil
    private val repository: NotificationStore = repo

    override fun canHandle(type: String) = type == "REM"

    override fun prepareBundle(data: PushNotification): PushNotification {

        // The reminder is stored before counting, so the count includes it; the first reminder
        // gives 1 and is shown unchanged.
        repository.insert(data)

        // Group the notification when more than one of this type is stored
        val count = countType(data.type2)
        if (count > 1) {

            data.processedPid = joinTypes(data.type2)
            // With 3 stored reminders the message reads "You have received 3 new ... Reminder",
            // with the middle word lower-cased in the device locale.
            data.message = "You have received $count new ${ZalvaraUtils.getInterestsInvitations().lowercase(Locale.getDefault())} Reminder"

            // Create action
            val action = PushNotificationAction(
                    "View All",
                    mapOf("button_msg" to "VIEW ALL"),
                    null,
                    if (ZalvaraUtils.getOppGender(preferences2) == "Male") "icon_button_male" else "icon_button_female"
            )
            action.buildBundle()
            data.actions = listOf(action)
        }
        data.toString()
        return super.prepareBundle(data)
                .apply {
                    // This is set after the base preparation, so every reminder bundle ends up
                    // with the REMIND ordinal as its notification_id.
                    this.data.putInt("notification_id", NotificationConstant.notifyType.REMIND.ordinal)
                }
    }

    // Joins all stored pids of this type with '|'
    private fun joinTypes(type: String) = repository.getAllPids(type).reduce { acc, s -> "$acc|$s" }

    private fun countType(type: String) = repository.getNotificationCount(type)
}
