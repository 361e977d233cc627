/*
 * Builds and posts an Android notification from NotificationData2 through a fixed template in
 * create: transform the data, get a builder from the subclass, run onPrepare, fill the builder,
 * run onBuilderReady, then post under a subclass-chosen id. Subclasses supply the abstract parts
 * (color, icons, sound, bitmap loading, activity lookup, id), while the open methods read the
 * matching NotificationData2 getters and can be overridden. The content intent and each button
 * intent start from the Intent built by createLandingIntent. With the default getExtras and
 * createActions, the data's buildBundle must have run before create, since both read lateinit
 * bundles.
 */
package notification6

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.pendingintent.PendingIntentHelper
import java.util.Random

abstract class BaseNotificationCreator<T : NotificationData2> : NotificationCreator<T> {

    /**
     * Only the transformed copy is used from here on, so the builder, the filled fields and the
     * notification id all see the same data; onPrepare sees the builder created but still empty.
     */
    override fun create(context: Context, data: T) {
        val nm = getNotificationManager(context)
        val transformedData = transformData(data)
        val notifBuilder = createBuilder(context, transformedData, nm)

        onPrepare(context, transformedData)
        applyToBuilder(transformedData, notifBuilder, context)
        onBuilderReady(transformedData, notifBuilder)
        postNotification(getNotificationId(transformedData), nm, notifBuilder)
    }

    abstract fun transformData(data: T): T

    open fun onPrepare(context: Context, data: T) { }

    open fun onBuilderReady(data: T, builder: NotificationCompat.Builder) {}

    /**
     * Open so a subclass can change how or whether the notification is posted; notify with an id
     * already on screen replaces that notification.
     */
    open fun postNotification(id: Int, service: NotificationManager, builder: NotificationCompat.Builder) {
        service.notify(id, builder.build())
    }

    private fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    abstract fun createBuilder(context: Context, data: T, service: NotificationManager): NotificationCompat.Builder
    abstract fun getNotificationId(data: T): Int

    companion object PriorityMapper {
        /**
         * Matching is exact and case-sensitive, so "High" or null-like strings fall to the else
         * branch: offset 0 here, IMPORTANCE_DEFAULT in toPriority.
         */
        fun toPriorityOffset(importance: String): Int = when(importance) {
            "max" -> +2
            "high" -> +1
            "low" -> -1
            "min" -> -2
            else -> 0
        }

        fun toPriority(importance: String): Int = when(importance) {
            "max" -> NotificationManager.IMPORTANCE_MAX
            "high" -> NotificationManager.IMPORTANCE_HIGH
            "low" -> NotificationManager.IMPORTANCE_LOW
            "min" -> NotificationManager.IMPORTANCE_MIN
            else -> NotificationManager.IMPORTANCE_DEFAULT
        }
    }

    private val name = "GenericCreator"

    abstract fun getColor(data: T): Int?

    abstract fun getSmallIcon(data: T): Int?

    open fun getStyle(data: T): NotificationCompat.Style? {
        // The style name is upper-cased first, so "inbox" and "INBOX" both match; a null or
        // unknown name yields null and no style is set.
        return when (data.getStyle()?.uppercase()) {
            "MESSAGE" -> NotificationCompat.BigTextStyle().bigText(extractMessage(data))
            "INBOX" -> {
                val inboxStyle = NotificationCompat.InboxStyle()
                // With null lines the inbox style carries only the summary text.
                data.getInboxStyle()?.lines?.forEach {
                    inboxStyle.addLine(it)
                }
                // setSummaryText returns the style itself, which becomes the value of this branch.
                inboxStyle.setSummaryText(data.getInboxStyle()?.summaryText)
            }
            "BIG_PICTURE" -> data.getBigPictureStyle()?.bigPicture
                ?.let { loadBitmap(it) }
                ?.let { NotificationCompat.BigPictureStyle().bigPicture(it) }
            else -> null
        }
    }

    abstract fun getLargeIcon(context: Context, data: T): Bitmap?

    open fun getGroupKey(data: T): String? = data.getGroupKey()

    /**
     * A blank title such as "  " counts as absent, so setContentTitle is skipped rather than
     * showing whitespace.
     */
    open fun extractTitle(data: T): String? = data.getTitle()?.takeIf { it.isNotBlank() }

    open fun extractMessage(data: T): String? = data.getMessage()?.takeIf { it.isNotBlank() }

    open fun getGroupSummary(data: T): Boolean? = data.getGroupSummary()

    open fun extractOnlyAlertOnce(context: Context, data: T): Boolean? = data.getOnlyAlertOnce()

    open fun getActions(data: T): List<PushNotificationAction>? = data.getActions()

    abstract fun getIconResId(type: String?): Int

    /**
     * Reads the lateinit bundle, which throws UninitializedPropertyAccessException if buildBundle
     * was not called.
     */
    open fun getExtras(data: T): Bundle? = data.bundle

    abstract fun findActivityClass(key: String): Class<*>?

    abstract fun loadBitmap(imgUrl: String): Bitmap?

    open fun extractShowWhen(data: T): Boolean? = true

    abstract fun getFullScreenIntent(context: Context, data: T): PendingIntent?

    open fun createLandingIntent(context: Context, data: T): Intent? {
        // An explicit action wins over a landing id; on this path only the "data" extra is used,
        // parsed into the intent's URI, and no other extras are copied.
        if (data.getAction() != null) {
            val landingIntent = Intent(data.getAction())
            getExtras(data)?.getString("data")?.let {
                landingIntent.data = Uri.parse(it)
            }
            return landingIntent
        }

        // A landing id whose activity class cannot be found falls through to the error path; a
        // found class gets every extra copied in.
        if (data.getLandingId() != null && findActivityClass(data.getLandingId()!!) != null) {
            return Intent(context, findActivityClass(data.getLandingId()!!)).apply {
                getExtras(data)?.let { putExtras(it) }
            }
        }

        // Throwing and catching at once gives Crashlytics a non-fatal with a stack trace; the null
        // return means no content intent is set.
        try {
            throw Exception("Landing action/id not available")
        }catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        return null
    }

    open fun createContentIntent(context: Context, data: T): PendingIntent? {
        val landingIntent = createLandingIntent(context, data) ?: return null
        // A fresh random id for each call keeps separate notifications' pending intents from
        // matching one another except by chance.
        return PendingIntentHelper.getActivityIntent(
            context = context,
            id = Random().nextInt(),
            intent = landingIntent,
            flag = PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Starts from the landing intent, then replaces its action with the button's action (null
     * clears it) and merges the button's extras over the landing extras, so button keys win; with
     * no landing intent the result is null.
     */
    open fun createActionIntent(context: Context, data: T, extras: Bundle?, action: String?): PendingIntent? {
        return createLandingIntent(context, data)?.apply {
            this.action = action
            extras?.let { putExtras(it) }
        }?.let {
            PendingIntentHelper.getActivityIntent(
                context = context,
                id = Random().nextInt(),
                intent = it,
                flag = PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Never returns null, and is empty when there are no actions. Each PushNotificationAction must have had
     * buildBundle called, since its bundle is read here.
     */
    open fun createActions(context: Context, data: T): List<NotificationCompat.Action>? {
        // Each button's drawable name goes through getIconResId, and its intent may be null when
        // no landing intent can be built.
        val actions = mutableListOf<NotificationCompat.Action>()
        getActions(data)?.forEach {
            NotificationCompat.Action.Builder(
                /* icon = */ getIconResId(it.drawable),
                /* title = */ it.label,
                /* intent = */ createActionIntent(
                    /* context = */ context,
                    /* data = */ data,
                    /* extras = */ it.bundle,
                    /* action = */ it.action
                )
            ).build().let { actions.add(it) }
        }

        return actions
    }

    private fun applyToBuilder(data: T, notificationBuilder: NotificationCompat.Builder, context: Context) {
        // getColor returns a color resource id, resolved to an actual color here.
        getColor(data)?.let {
            notificationBuilder.setColor(ContextCompat.getColor(context, it))
        }
        // Lights blink red, on 1000 ms and off 300 ms.
        notificationBuilder.setLights(Color.RED, 1000, 300)

        getSound(data, context)?.let {
            notificationBuilder.setSound(it)
        }
        createContentIntent(context, data)?.let {
            notificationBuilder.setContentIntent(it)
        }
        extractTitle(data)?.let {
            notificationBuilder.setContentTitle(it)
        }
        extractMessage(data)?.let {
            notificationBuilder.setContentText(it)
        }
        extractShowWhen(data)?.let {
            notificationBuilder.setShowWhen(it)
        }
        // Priority is always MAX, whatever the data holds.
        notificationBuilder.setPriority(
            NotificationCompat.PRIORITY_MAX
        )

        getSmallIcon(data)?.let {
            notificationBuilder.setSmallIcon(it)
        }
        getStyle(data)?.let {
            notificationBuilder.setStyle(it)
        }
        getLargeIcon(context, data)?.let {
            notificationBuilder.setLargeIcon(it)
        }
        getGroupKey(data)?.let {
            notificationBuilder.setGroup(it)
        }

        getGroupSummary(data)?.let {
            notificationBuilder.setGroupSummary(it)
        }

        // Buttons are added in the order the data lists them.
        createActions(context, data)?.forEach {
            notificationBuilder.addAction(it)
        }

        getFullScreenIntent(context, data)?.let {
            notificationBuilder.setDeleteIntent(it)
        }

        extractOnlyAlertOnce(context, data)?.let {
            notificationBuilder.setOnlyAlertOnce(it)
        }
    }

    abstract fun getSound(data: T, context: Context): Uri?
}
