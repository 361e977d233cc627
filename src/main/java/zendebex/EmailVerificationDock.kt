/*
 * Decides, on each invocation, whether to show the email verification dock. When it shows, the
 * dock records the time, marks the session and queues a local stoppage. Both timestamps are read
 * once at construction, so every later call compares the same two values.
 */
package zendebex

import app.account.di.NeedsVerificationState
import app.account.di.VerificationCheck
import app.fenterio.stoppage.StoppageQueue
import app.viewconfig2.GetDockStatus
import app.viewconfig2.Status
import app.viewconfig2.ViewConfigUseCase
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.android.feature.view_config.ViewConfigType

/**
 * Determines whether to show email verification stoppage
 */
class EmailVerificationDock(
    private val allowEmailVerification: VerificationCheck,
    dateProvider: IDateProvider,
    private val prefs: IPreferenceHelper,
    private val getViewConfigStatus: ViewConfigUseCase
) : DockDecider {

    private val dockShownTimeStamp = prefs.getEmailVerificationDockShownTimeStamp()
    private val currentTimestamp = dateProvider.getCurrentTimestamp()
    private var shownThisSession = false

    /**
     * The saved timestamp makes a new instance wait a day, while the session flag stops this
     * instance from showing again.
     */
    override operator fun invoke(): DockResult = if (shouldShowDock()) {
        prefs.setEmailVerificationDockShownTimeStamp(currentTimestamp)
        shownThisSession = true
        StoppageQueue.offer(StoppageItem.LOCAL_STOPPAGES)
        DockShown
    } else {
        DockSkipped
    }

    /**
     * Because && short-circuits, the verification and config checks run only after the day check
     * passes.
     */
    private fun shouldShowDock() =
        isOneDayElapsed() &&
                isEmailVerificationAllowed() &&
                notShownThisSession() &&
                isEmailVerificationConfigEnabled()

    private fun isEmailVerificationAllowed() = allowEmailVerification() == NeedsVerificationState

    private fun notShownThisSession() = !shownThisSession

    private fun isEmailVerificationConfigEnabled() = getViewConfigStatus.handle(
        GetDockStatus(
            ViewConfigType.EMAIL_VERIFICATION
        )
    ) == Status(
        true
    )

    /**
     * 86400 is a day in seconds; if the dock was last shown at 1000, the current timestamp must be
     * at least 87400.
     */
    private fun isOneDayElapsed() =
        currentTimestamp - dockShownTimeStamp >= 86400L

    companion object
}
