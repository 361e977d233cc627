/*
 * Builds the container view for an HTML in-app. It is a RelativeLayout as wide as the device and
 * full height, set below the status bar and filled by loadAssets from the payload's asset URL. The
 * view is then made focusable so it catches the back key, which is routed through ActionHandler as
 * a dismiss action.
 */
package nudge.html

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import com.moengage.inapp.internal.d_2
import com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException
import com.moengage.inapp.model.enums.ActionType
import core.model.SdkInstance
import inapp.actions.EventJourney
import inapp.cache.AssetDownloader
import inapp.display.ActionHandler
import inapp.model.Payload
import inapp.model.ViewCreationMeta

/**
 * Creates the root view for an HTML in-app and dismisses the in-app on back press.
 */
class HtmlInAppViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    payload: Payload,
    viewCreationMeta: ViewCreationMeta
) : HtmlViewEngine(context, sdkInstance, payload, viewCreationMeta) {
    private val tag = "InApp_8.8.0_HtmlInAppViewEngine"

    @Throws(ActivityInstanceNotFoundException::class)
    override fun createPrimaryContainerView(): View {
        // create container for inApps which maintains margins
        val inAppContainer = RelativeLayout(d_2.h())
        // fixed id of the in-app container
        inAppContainer.id = 20001
        val layoutParams = RelativeLayout.LayoutParams(
            deviceDimensions.width,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // The top margin starts at the status bar height; in landscape, the insets listener set by
        // setContainerMargin later replaces these margins.
        layoutParams.setMargins(
            0,
            statusBarHeight,
            0,
            0
        )
        inAppContainer.layoutParams = layoutParams
        // Must follow the layoutParams assignment, because the insets listener casts the
        // container's layoutParams to MarginLayoutParams and skips the margins if that cast yields
        // null.
        setContainerMargin(sdkInstance, inAppContainer)

        val url = AssetDownloader(context, sdkInstance).getAssetUrl(payload.assetKey())
        loadAssets(inAppContainer, url)
        attachFocusAndKeyListeners(inAppContainer)
        return inAppContainer
    }

    private fun attachFocusAndKeyListeners(inAppView: View) {
        sdkInstance.logger.log(message = { "$tag handleBackPress() : " })
        // The view is made clickable and focusable in touch mode, then focused, so it receives key
        // events; without focus, the key listener never sees the back key.
        inAppView.setClickable(true)
        inAppView.setFocusable(true)
        inAppView.setFocusableInTouchMode(true)
        inAppView.requestFocus()
        inAppView.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            sdkInstance.logger.log(
                message = {
                    "$tag handleBackPress(): onFocusChanged() : id: ${v.id} hasFocus:$hasFocus " +
                        "focusId: ${v.findFocus()?.id}"
                }
            )
        }
        inAppView.setOnKeyListener { v, keyCode, event ->
            try {
                sdkInstance.logger.log(
                    message = { "$tag handleBackPress() : onKey() : $keyCode ${event.action}" }
                )
                // Only the ACTION_DOWN of BACK is consumed with true; the matching ACTION_UP and
                // every other key return false.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        sdkInstance.logger.log(
                            message = { "$tag handleBackPress() : on back button pressed" }
                        )
                        dismissOnBackPress()
                        return@setOnKeyListener true
                    }
                }
            } catch (t: Throwable) {
                // If dismissOnBackPress throws, for example ActivityInstanceNotFoundException, the
                // error is logged and the event falls through to false, so the back press is not
                // consumed.
                sdkInstance.logger.log(1, t, message = { "$tag handleBackPress(): onKey() : " })
            }
            false
        }
    }

    @Throws(ActivityInstanceNotFoundException::class)
    private fun dismissOnBackPress() {
        // With no in-app view there is nothing to dismiss, yet the caller still returns true and
        // consumes the press.
        val inAppView = this.inAppView ?: return
        ActionHandler(d_2.h(), sdkInstance)
            .onActionPerformed(inAppView, EventJourney(ActionType.DISMISS), payload)
    }
}
