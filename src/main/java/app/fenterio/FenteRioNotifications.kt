/*
 * Builds and posts the foreground service's ongoing notification for each stage of a live event:
 * generic, onboarding, call start, match search, match found and extended wait. Every function
 * sets title, text and a big-text style on the service's notificationBuilder, then builds the
 * notification. It forces the ongoing, no-clear and foreground-service flags, posts under id 909
 * and returns the Notification to the caller. Five of the six choose the channel id from
 * isAppOnBackground. Because they all share one id, each call replaces whichever stage
 * notification was showing before.
 */
package app.fenterio

import android.app.Notification
import androidx.core.app.NotificationCompat
import app.fenririx.FenteRioState
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioForeGroundService
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel

/**
 * This is the only builder here that sets no channel id, so it uses whatever channel the builder
 * already holds. isAppOnBackground instead picks between the background and foreground content
 * strings.
 */
fun FenteRioForeGroundService.showFenteRioNotification(
    isAppOnBackground: Boolean
): Notification {
    var notificationTitle :String = ""
    if (isAppOnBackground) {
        notificationTitle = getString(R.string.zalvara_live_notification_content_background)
    } else {
        notificationTitle = getString(R.string.zalvara_live_notification_content)
    }
    val notificationBuilder = this.notificationBuilder
        .setContentTitle(getString(R.string.zalvara_live_notification_title))
        .setContentText(notificationTitle)
        .setStyle(NotificationCompat.BigTextStyle().bigText(notificationTitle))
        .setOngoing(true)
        .setAutoCancel(false)

    // The flags are set with a plain assignment after build(), which replaces any flags build()
    // set instead of adding to them.
    val notification = notificationBuilder.build()
    // Ongoing, non-clearable foreground-service notification
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE

    // Posting under id 909 replaces any notification previously posted by these functions.
    notificationManager.notify(909, notification)
    return notification
}

/**
 * Title and text come from fixed onboarding strings. isAppOnBackground picks the background
 * channel id when true and the foreground one otherwise.
 */
fun FenteRioForeGroundService.showOnboardingNotification(
    isAppOnBackground: Boolean
): Notification {
    val notificationTitle = getString(R.string.onboarding_notification_content)
    val notificationBuilder = this.notificationBuilder
        .setContentTitle(getString(R.string.onboarding_notification_title))
        .setContentText(notificationTitle)
        .setStyle(NotificationCompat.BigTextStyle().bigText(notificationTitle))
        .setOngoing(true)
        .setChannelId(if (isAppOnBackground) "Zalvara Live Background Notifications" else "Zalvara Live Notifications")
        .setAutoCancel(false)

    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE

    notificationManager.notify(
        909,
        notification
    )
    return notification
}

/**
 * Shows fixed call-start title and text. The channel is chosen by isAppOnBackground in the same
 * way as in the other stage builders.
 */
fun FenteRioForeGroundService.showCallStartNotification(
    state: FenteRioState.CallStartState,
    isAppOnBackground: Boolean
): Notification {

    val notificationTitle = getString(R.string.call_start_notification_content)
    val notificationBuilder = this.notificationBuilder
        .setContentTitle(getString(R.string.call_start_notification_title))
        .setContentText(
            notificationTitle
        )
        .setStyle(NotificationCompat.BigTextStyle().bigText(notificationTitle))
        .setOngoing(true)
        .setChannelId(if (isAppOnBackground) "Zalvara Live Background Notifications" else "Zalvara Live Notifications")
        .setAutoCancel(false)

    val notification = notificationBuilder.build()

    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE

    notificationManager.notify(
        909,
        notification
    )
    return notification
}

/**
 * This is the only builder whose wording depends on state. A label of FIRST_TIME_SEARCH gives the
 * first-match title and text, and any other label gives the next-match pair.
 */
fun FenteRioForeGroundService.showFindMatchNotification(
    state: FenteRioState.FindMatch,
    isAppOnBackground: Boolean
): Notification {

    val title = if (state.label == IFenteRioViewModel.FindMatchLabels.FIRST_TIME_SEARCH) {
        getString(R.string.finding_your_first_match)
    } else {
        getString(R.string.finding_your_next_match)
    }

    val notificationTitle = if (state.label == IFenteRioViewModel.FindMatchLabels.FIRST_TIME_SEARCH) {
        getString(R.string.find_match_notification_content)
    } else {
        getString(R.string.find_match_notification_content_next)
    }

    val notificationBuilder = this.notificationBuilder
        .setContentTitle(title)
        .setContentText(
            notificationTitle
        )
        .setStyle(NotificationCompat.BigTextStyle().bigText(notificationTitle))
        .setOngoing(true)
        .setAutoCancel(false)
        .setChannelId(if (isAppOnBackground) "Zalvara Live Background Notifications" else "Zalvara Live Notifications")

    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE

    notificationManager.notify(
        909,
        notification
    )
    return notification
}

/**
 * The title prompts the user to tap to start and the text is the next-match content string. The
 * builder also sets the ongoing flag, big-text style and a channel chosen by isAppOnBackground.
 */
fun FenteRioForeGroundService.showMatchFoundNotification(
    state: FenteRioState.MatchFoundState,
    isAppOnBackground: Boolean
): Notification {
    val notificationTitle = getString(R.string.match_found_notification_content_next)
    val notificationBuilder = this.notificationBuilder
        .setContentTitle(getString(R.string.match_found_tap_to_start))
        .setContentText(
            notificationTitle
        )
        .setOngoing(true)
        .setStyle(NotificationCompat.BigTextStyle().bigText(notificationTitle))
        .setAutoCancel(false)
        .setChannelId(if (isAppOnBackground) "Zalvara Live Background Notifications" else "Zalvara Live Notifications")

    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE

    notificationManager.notify(
        909,
        notification
    )
    return notification
}

/**
 * Shown while connecting to the next match takes longer. The title and text are fixed strings, and
 * the channel id follows isAppOnBackground.
 */
fun FenteRioForeGroundService.showWaitNotification(
    state: FenteRioState.FindMatchWaitExtendedLoader,
    isAppOnBackground: Boolean
): Notification {
    val notificationTitle = getString(R.string.wait_extended_notification_content)
    val notificationBuilder = this.notificationBuilder
        .setContentTitle(getString(R.string.connecting_with_next_match))
        .setContentText(
            notificationTitle
        )
        .setOngoing(true)
        .setStyle(NotificationCompat.BigTextStyle().bigText(notificationTitle))
        .setChannelId(if (isAppOnBackground) "Zalvara Live Background Notifications" else "Zalvara Live Notifications")
        .setAutoCancel(false)

    val notification = notificationBuilder.build()
    notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE

    notificationManager.notify(
        909,
        notification
    )
    return notification
}
