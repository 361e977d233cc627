package nudge.html

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.time2.DeviceInfo
import com.moengage.inapp.internal.d_2
import core.model.SdkInstance
import inapp.display.ErrorHandler
import inapp.model.CampaignPayload
import inapp.model.Spacing
import inapp.model.ViewCreationMeta

/**
 * Base for the in-app view engines, holding the inputs needed to build the in-app view.
 */
abstract class BaseViewEngine(
    val context: Context,
    val campaignPayload: CampaignPayload,
    val viewCreationMeta: ViewCreationMeta
) {
    private val tag = "InApp_8.8.0_BaseViewEngine"

    /**
     * Sets the margins of the container in landscape mode, based on the system bar insets.
     *
     * 1. System bars on the right: right margin from [ViewCreationMeta] plus top margin
     * 2. System bars on the left: left margin from [ViewCreationMeta] plus top margin
     * 3. Otherwise: top margin only
     *
     * In portrait mode, or when no activity is available, no margin is set.
     */
    fun setContainerMargin(
        sdkInstance: SdkInstance,
        containerLayout: RelativeLayout
    ) {
        try {
            sdkInstance.logger.log(
                message = {
                    "$tag setContainerMargin(): ViewCreationMeta : $viewCreationMeta"
                }
            )
            // Portrait returns before any listener is installed, so margins set elsewhere stay
            // unchanged.
            if (!DeviceInfo.isLandscape(context)) {
                sdkInstance.logger.log(
                    message = {
                        "$tag setContainerMargin(): Setting Margin not required in Portrait Mode"
                    }
                )
                return
            }
            val activity = d_2.g()
            // A null result ends the call without installing the listener.
            if (activity == null) {
                sdkInstance.logger.log(
                    message = {
                        "$tag setContainerMargin() : Activity is null, returning"
                    }
                )
                return
            }
            // The margins are applied whenever insets are dispatched to the decor view, not during
            // this call. This try only covers installing the listener. The lambda runs later,
            // outside it.
            ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { view, insets ->

                val systemBarPaddingValues = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The right side is checked first, so if bars report both sides, the right-side
                // margin wins.
                val margin: Spacing = when {
                    systemBarPaddingValues.right > 0 -> Spacing(
                        0,
                        viewCreationMeta.navigationBarWidth(), viewCreationMeta.statusBarHeight(), 0

                    )

                    systemBarPaddingValues.left > 0 -> Spacing(
                        viewCreationMeta.navigationBarWidth(),
                        0, viewCreationMeta.statusBarHeight(), 0
                    )

                    else -> Spacing(0, 0, viewCreationMeta.statusBarHeight(), 0)
                }
                // Without MarginLayoutParams, the cast yields null and the margins are silently
                // skipped. Callers must assign layout params before insets arrive.
                val params = containerLayout.layoutParams as? ViewGroup.MarginLayoutParams
                params?.setMargins(
                    margin.left(),
                    margin.top(),
                    margin.right(),
                    margin.bottom()
                )
                sdkInstance.logger.log(
                    message = {
                        "$tag setContainerMargin(): Updated InApp Container Margin dimensions : $margin"
                    }
                )
                return@setOnApplyWindowInsetsListener ViewCompat.onApplyWindowInsets(view, insets)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = { "$tag setContainerMargin(): " })
        }
    }

    fun dismissCampaign(payload: CampaignPayload, reason: String, sdkInstance: SdkInstance) {
        ErrorHandler.forInstance(sdkInstance).handle(payload, reason)
    }
}
