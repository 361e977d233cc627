/*
 * Decides whether to show the digital ID verification dock, returning Show or Hide. Both
 * timestamps are read once at construction, so repeated calls compare the same values. Show needs
 * an elapsed cooldown, a pending blue-tick state, no earlier show from this instance and an
 * enabled view config. On Show it saves the timestamp and queues local stoppages.
 */
package app.digitalid.dock

import app.digitalid.bluetick.BlueTickStateProvider
import app.digitalid.bluetick.PendingBlueTickState
import app.fenterio.stoppage.StoppageQueue
import app.viewconfig2.GetDockStatus
import app.viewconfig2.Status
import app.viewconfig2.ViewConfigUseCase
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.android.feature.view_config.ViewConfigType

class ShowDigitalIdDockUseCase(
    private val allowDigitalIdVerification: BlueTickStateProvider,
    private val getViewConfigStatus: ViewConfigUseCase,
    dateProvider: IDateProvider,
    private val prefs: IPreferenceHelper,
) : DockPolicy {

    /**
     * Set after the first Show, so later calls on this instance return Hide.
     */
    private var dockShown = false

    private val lastShownTimestamp = prefs.getIdVerificationDockShownTimeStamp()

    private val currentTimestamp = dateProvider.getCurrentTimestamp()

    /**
     * Checks run left to right and stop at the first false, so the blue-tick and view-config
     * lookups run only after the cooldown passes.
     */
    private val shouldShowDock: Boolean
        get() = isCooldownElapsed
                && isVerificationEnabled
                && isNotShownThisSession
                && isViewConfigEnabled

    private val isVerificationEnabled: Boolean
        get() = allowDigitalIdVerification.invoke() == PendingBlueTickState

    private val isNotShownThisSession: Boolean
        get() = !dockShown

    private val isViewConfigEnabled: Boolean
        get() = getViewConfigStatus.handle(
            GetDockStatus(ViewConfigType.DIGITALID_VERIFICATION)
        ) == Status(true)

    /**
     * Example: current 200000 minus last shown 100000 gives 100000, which is at least 86400, so
     * the cooldown has elapsed.
     */
    private val isCooldownElapsed: Boolean
        get() = currentTimestamp - lastShownTimestamp >= COOL_DOWN_TIME_SECONDS


    override fun invoke(): DockResult = if (shouldShowDock) Show.also {
        prefs.setIdVerificationDockShownTimeStamp(currentTimestamp)
        dockShown = true
        StoppageQueue.offer(StoppageItem.LOCAL_STOPPAGES)
    } else Hide

    companion object {
        private const val COOL_DOWN_TIME_SECONDS: Long = 86400
    }

}
