/*
 * Handles "SUP_ACC" push notifications. prepareBundle stores each incoming notification and, once
 * the store holds more than one of that type, turns it into a grouped summary. loadLargeIcon picks
 * its icon from the same stored count, so both follow whatever has been inserted by the time they
 * run.
 */
package app.notification.delegate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import app.home.ui.MainActivityIntents
import app.notification.storage.NotificationStore
import app.notify.PushNotification
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.android.utils.ImageUtils
import accountsettings.AccountSettingsIntentHandler

class SuperAcceptDelegate(
    preferenceUtil: PreferenceUtil,
    repo: NotificationStore,
    homeActivityIntentSelector: MainActivityIntents,
    accountSettingsIntentHandler: AccountSettingsIntentHandler,
) : ZalvaraNotificationDelegate(preferenceUtil, homeActivityIntentSelector, accountSettingsIntentHandler) {


    private val preferences3 = preferenceUtil
    private val repository: NotificationStore = repo
    private val tag = "SuperAcceptDelegate"

    override fun canHandle(type: String) = type == "SUP_ACC"

    /**
     * The icon is chosen in this order: the heart drawable when more than one is stored, then a
     * downloaded image for an http or https address, then a bundled drawable named by any other
     * non-null value, then the base icon.
     */
    override fun loadLargeIcon(context: Context, data: PushNotification): Bitmap? {
        val count = countType(data.type2)
        if (count > 1) {
            return ImageUtils.getBitmapFromVectorDrawable(
                context,
                R.drawable.super_connect_heart_blue_background
            )
        }
        data.iconImageUrl?.let { iconImageUrl ->
            if (URLUtil.isHttpUrl(iconImageUrl) || URLUtil.isHttpsUrl(iconImageUrl)) {
                return ImageUtils.getBitmap(iconImageUrl)
            } else {
                return BitmapFactory.decodeResource(context.resources, getIconResId(iconImageUrl))
            }
        }
        return super.loadLargeIcon(context, data)
    }


    override fun prepareBundle(data: PushNotification): PushNotification {

        repository.insert(data)

        // Group the notification when more than one of this type is stored
        val count = countType(data.type2)
        // Storing before counting means a lone super accept gives a count of 1 and keeps its own
        // title, message and actions.
        if (count > 1) {
            val pids = joinTypes(data.type2)
            // pid and processedPid both get the joined list, so stored pids A and B become "A|B".
            data.pid = pids
            data.processedPid = pids
            data.title = "You've got $count Super Accepts! \uD83D\uDE32"
            data.message = "Well done! Make your next move now!"
            // Grouped notifications use collateActions in place of their own actions.
            data.actions = data.collateActions
        }
        return super.prepareBundle(data)
                .apply {
                    // The ACCEPTS ordinal is written after base preparation, so it is the
                    // notification_id left in every super accept bundle.
                    this.data.putInt("notification_id", NotificationConstant.notifyType.ACCEPTS.ordinal)
                }
    }

    // Joins all stored pids of this type with '|'
    private fun joinTypes(type: String) = repository.getAllPids(type).reduce { acc, s -> "$acc|$s" }

    private fun countType(type: String) = repository.getNotificationCount(type)
}
