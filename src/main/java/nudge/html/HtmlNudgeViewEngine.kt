/*
 * Builds the root view for an HTML nudge: a RelativeLayout sized from the nudge style against the
 * device dimensions, filled with a web view loaded from the campaign's asset folder, then given
 * margins and gravity from the nudge position. createPrimaryContainerView runs this sequence and
 * is called from createInApp in the base engine after asset download succeeds. Margins come from
 * transformMarginForInAppPosition, which adds system-bar heights from the view creation meta to
 * the computed insets according to position and orientation.
 */
package nudge.html

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.inapp.layout.computeMarginInsets
import app.inapp.layout.percentOf
import app.inapp.style.HtmlNudgeStyle
import app.time2.DeviceInfo
import com.moengage.inapp.internal.d_2
import com.moengage.inapp.model.enums.InAppPosition
import com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import inapp.cache.AssetDownloader
import model.Margin
import model.NudgePayload
import model.Spacing
import model.ViewCreationMeta
import sdk.Dimensions
import sdk.SdkInstance

/**
 * Takes a NudgePayload so the nudge style, margin and position can be read, and passes the same
 * object up as the generic payload.
 */
internal class HtmlNudgeViewEngine(
    context: Context, sdkInstance: SdkInstance, private val nudgePayload: NudgePayload, viewCreationMeta: ViewCreationMeta
) : HtmlViewEngine(context, sdkInstance, nudgePayload, viewCreationMeta) {
    private val tag = "InApp_8.8.0_HtmlNudgeViewEngine"

    @Throws(ActivityInstanceNotFoundException::class, CouldNotCreateViewException::class)
    override fun createPrimaryContainerView(): View {
        sdkInstance.logger.log {
            "$tag createPrimaryContainer(): $viewCreationMeta"
        }

        val primaryContainer = RelativeLayout(d_2.a.h())
        primaryContainer.id = nudgePayload.id

        // Width and height are resolved independently from the style and the matching device
        // dimension; no clamping happens here.
        val containerSize = resolveSize(nudgePayload.style, viewCreationMeta)

        sdkInstance.logger.log {
            "$tag createPrimaryContainer(): Height: ${containerSize.height} - Width: ${containerSize.width}"
        }
        // FrameLayout params are what make the gravity assigned at the end possible, and
        // setContainerMargin mutates this same object, so margins and gravity reach the view
        // without reassigning layoutParams.
        val containerLayoutParams = FrameLayout.LayoutParams(
            containerSize.width, containerSize.height
        )
        primaryContainer.layoutParams = containerLayoutParams

        // loadAssets posts web view creation to the UI thread, so the web view may be added to the
        // container after this method has returned.
        val assetPath= AssetDownloader(context, sdkInstance).getAssetsPath(nudgePayload.campaignId)

        loadAssets(primaryContainer, assetPath)
        setContainerMargin(sdkInstance, containerLayoutParams)

        containerLayoutParams.gravity = GravityUtils.getLayoutGravity(sdkInstance, nudgePayload.position)
        return primaryContainer
    }

    private fun resolveSize(style: HtmlNudgeStyle, viewCreationMeta: ViewCreationMeta): Dimensions {
        val width = style.width
        val height = style.height

        val calculatedWidth = percentOf(width, viewCreationMeta.deviceDimensions.width)
        val calculatedHeight = percentOf(height, viewCreationMeta.deviceDimensions.height)

        return Dimensions(calculatedWidth, calculatedHeight)
    }

    /**
     * Any failure, including CouldNotCreateViewException for an unsupported position, is caught
     * and logged here, so the container keeps its default margins instead of failing the whole
     * view.
     */
    private fun setContainerMargin(sdkInstance: SdkInstance, layoutParams: FrameLayout.LayoutParams) {
        try {
            sdkInstance.logger.log {
                "$tag setContainerMargin(): ViewCreationMeta : $viewCreationMeta"
            }
            val nudgeMargin = nudgePayload.style.margin
            val inAppPositionSpacing = transformMarginForInAppPosition(nudgeMargin, nudgePayload.position)
            sdkInstance.logger.log {
                "$tag setContainerMargin(): Transformed Margin Spacing : $inAppPositionSpacing"
            }
            layoutParams.setMargins(inAppPositionSpacing.left, inAppPositionSpacing.top, inAppPositionSpacing.right, inAppPositionSpacing.bottom)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag setContainerMargin(): "
            }
        }
    }

    /**
     * Turns the nudge margin into pixel insets via computeMarginInsets, then adds system-bar
     * offsets; only TOP, BOTTOM, BOTTOM_LEFT and BOTTOM_RIGHT are accepted.
     */
    @Throws(CouldNotCreateViewException::class)
    fun transformMarginForInAppPosition(margin: Margin, position: InAppPosition): Spacing {
        val calculatedMargin = computeMarginInsets(viewCreationMeta.deviceDimensions, margin)
        sdkInstance.logger.log {
            "$tag transformMarginForInAppPosition() : Position: $position, Margin: $margin"
        }

        sdkInstance.logger.log {
            "$tag transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: $viewCreationMeta"
        }

        // Extra offsets for the system bars, applied according to the in-app position
        val statusBar = if (DeviceInfo.isLandscape(context)) {
            // In landscape this side offset is the navigation bar height; in portrait it is 0.
            viewCreationMeta.navigationBarHeight
        } else 0

        // The bottom offset is the navigation bar height only in portrait, so at most one of the
        // two offsets is non-zero.
        val navBar = if (DeviceInfo.isLandscape(context)) 0 else {
            viewCreationMeta.navigationBarHeight
        }

        // Example, TOP in portrait with computed top 10 and statusBarHeight 24: top becomes 34,
        // and left gets no extra offset because the side offset is 0.
        val updatedMargin = when (position) {
            InAppPosition.TOP -> {
                Spacing(
                    left = calculatedMargin.left + statusBar,
                    right = calculatedMargin.right,
                    top = calculatedMargin.top + viewCreationMeta.statusBarHeight,
                    bottom = calculatedMargin.bottom,
                )
            }

            // Example, BOTTOM in portrait with computed bottom 20 and navigationBarHeight 48:
            // bottom becomes 68; in landscape bottom stays 20 and right grows by 48 instead.
            InAppPosition.BOTTOM, InAppPosition.BOTTOM_LEFT, InAppPosition.BOTTOM_RIGHT -> {
                Spacing(
                    left = calculatedMargin.left,
                    right = calculatedMargin.right + statusBar,
                    top = calculatedMargin.top,
                    bottom = calculatedMargin.bottom + navBar,
                )
            }

            else -> throw CouldNotCreateViewException("Unsupported InApp position: $position")
        }
        return updatedMargin
    }
}
