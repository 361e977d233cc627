package app.notification.delegate

import accountsettings.AccountSettingsIntentHandler
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import app.home.ui.MainActivityIntents
import app.notify.PushNotification
import app.pendingintent.PendingIntentHelper
import com.zalvara.android.broadcast.relationshipAction.RelationshipActionReceiver
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver
import com.zalvara.android.service.fcm.NotificationChannelConstants
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.android.utils.ImageUtils
import notification6.BaseNotificationCreator
import java.util.Random

/**
 * The app's push notification creator: its subclasses take their own types (accepts, invitations, contacts...); this
 * one, placed last, shows any other. The notification opens the main screen with the push's extras, marked as a
 * notification launch (ENTRY_SOURCE 0, its type, profile and id) on the panel that its type lands on (landing_panel),
 * as the older NotificationHandler's intents are.
 */
open class ZalvaraNotificationDelegate(
    preferenceUtil: PreferenceUtil,
    private val homeActivityIntentSelector: MainActivityIntents,
    accountSettingsIntentHandler: AccountSettingsIntentHandler
) : BaseNotificationCreator<PushNotification>() {

    override fun canHandle(type: String): Boolean = true

    /** Adds what the main screen reads of a notification launch to the push's extras. */
    open fun prepareBundle(data: PushNotification): PushNotification = data.apply {
        bundle.putInt("ENTRY_SOURCE", 0)
        bundle.putString("type", type2)
        bundle.putBoolean("track_notification", "2".equals(track, ignoreCase = true))
        (processedPid ?: pid)?.let { bundle.putString("pid", it) }
        NotificationConstant.putLandingPanel(bundle, type2)
    }

    /** The push's icon image, when it names a web address. */
    open fun loadLargeIcon(context: Context, data: PushNotification): Bitmap? =
        data.iconImageUrl?.takeIf { URLUtil.isHttpUrl(it) || URLUtil.isHttpsUrl(it) }?.let { ImageUtils.getBitmap(it) }

    override fun transformData(data: PushNotification): PushNotification = prepareBundle(data)

    override fun createBuilder(context: Context, data: PushNotification, service: NotificationManager): NotificationCompat.Builder {
        val channelId = data.channelId.ifEmpty { NotificationChannelConstants.OTHERS.name }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.createNotificationChannel(
                NotificationChannel(channelId, data.channelName.ifEmpty { NotificationChannelConstants.OTHERS.value }, toPriority(data.channelPriority))
            )
        }
        return NotificationCompat.Builder(context, channelId).setSmallIcon(context.applicationInfo.icon)
    }

    /** A subclass's fixed id (a new one of its type replaces the last), else one per type. */
    override fun getNotificationId(data: PushNotification): Int = data.bundle.getInt("notification_id", data.type2.hashCode())

    override fun getColor(data: PushNotification): Int? = null

    override fun getSmallIcon(data: PushNotification): Int? = null

    override fun getLargeIcon(context: Context, data: PushNotification): Bitmap? = loadLargeIcon(context, data)

    /** A button's or icon's drawable, by its resource name; 0 when the app has none. */
    override fun getIconResId(type: String?): Int = type?.let {
        MyApplication.getAppContext().resources.getIdentifier(it, "drawable", MyApplication.getAppContext().packageName)
    } ?: 0

    /** Every landing of the app's pushes is a panel of the main screen (the extras' landing_panel). */
    override fun findActivityClass(key: String): Class<*>? = homeActivityIntentSelector.getMainActivityClass()

    override fun loadBitmap(imgUrl: String): Bitmap? = ImageUtils.getBitmap(imgUrl)

    /**
     * The base creator makes this the notification's delete intent: a swipe-away sends notification_cancelled with the
     * push's extras to NewNotificationBroadcastReceiver, which deletes the stored notifications of its type and tracks it.
     */
    override fun getFullScreenIntent(context: Context, data: PushNotification): PendingIntent? =
        PendingIntentHelper.getBroadcastIntent(context, getNotificationId(data),
            Intent(context, NewNotificationBroadcastReceiver::class.java).setAction("notification_cancelled").putExtras(data.bundle),
            PendingIntent.FLAG_UPDATE_CURRENT)

    /**
     * A relationship button (an invitation's Accept or Decline) is taken where it shows: a broadcast to
     * RelationshipActionReceiver with the push's extras and the button's. Any other button opens the main screen.
     */
    override fun createActionIntent(context: Context, data: PushNotification, extras: Bundle?, action: String?): PendingIntent? =
        if (action == RelationshipActionReceiver.ACCEPT || action == RelationshipActionReceiver.DECLINE) {
            val intent = Intent(context, RelationshipActionReceiver::class.java).setAction(action).putExtras(data.bundle)
            extras?.let { intent.putExtras(it) }
            PendingIntentHelper.getBroadcastIntent(context, Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            super.createActionIntent(context, data, extras, action)
        }

    override fun getSound(data: PushNotification, context: Context): Uri? = null
}
