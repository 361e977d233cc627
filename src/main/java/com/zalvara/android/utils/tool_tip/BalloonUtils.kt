/*
 * Builds tooltip balloons with the skydoves Balloon library for verification, reminder,
 * free-access, blue tick, astro onboarding and view-switcher prompts, and shows some of them
 * itself. Most builders share one recipe: a layout, the shared tooltip arrow drawable, an arrow
 * orientation, a popup colour and a ratio for width or arrow position. Many of those ratios come
 * from getCustomSizeAsPerDPI, which adds a per-density offset to a base ratio; TooltipConfig
 * carries the same numbers for the config-driven builders. Builders returning a Balloon leave
 * showing it to the caller, while showAstroOnBoarding and showBlueTickOnboardingTooltip wire
 * content-view clicks after build() and show the balloon below an anchor. The handleToolTipDismiss
 * overloads pair a shown balloon with an invisible dialog whose dismissal also dismisses the
 * balloon.
 */
package com.zalvara.android.utils.tool_tip

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.OnBalloonDismissListener
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.getVectorDrawable
import app.tooltip.TooltipBuilder
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.evvitix.helpers.view.attachedActivityOrThrow
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import app.text.spans.buildSpannable
import app.tracking.preference.BlueTickTracker

/**
 * BalloonUtils holds no state and every member sits in its companion object, so callers use
 * BalloonUtils.method(...) without making an instance.
 */
class BalloonUtils {
    companion object {
        /**
         * Inputs for the config-driven builders. arrowPosition is the base ratio for
         * getCustomSizeAsPerDPI, and the five diff fields follow it in order: diffHigh applies on
         * DENSITY_HIGH, diffHighx on DENSITY_XHIGH, diffHighxx on DENSITY_XXHIGH, diffHighxxx on
         * DENSITY_XXXHIGH and diffHighOther on every other density. With the defaults the arrow
         * sits at 0.5 on any screen. mainLayoutType selects the branch, and so the arrow
         * orientation, in the builders that read it.
         */
        data class TooltipConfig(
            val arrowPosition: Float = 0.5f,
            val mainLayoutType: MainLayoutType = MainLayoutType.TOP,
            val diffHigh: Float = 0.0f,
            val diffHighx: Float = 0.0f,
            val diffHighxx: Float = 0.0f,
            val diffHighxxx: Float = 0.0f,
            val diffHighOther: Float = 0.0f,
        )

        /**
         * Only TOP and BOTTOM produce a balloon in this file: getCustomBalloonForLargeText throws
         * UnsupportedOperationException for LEFT and RIGHT, and getOverlayViewForAstroProp accepts
         * BOTTOM alone.
         */
        enum class MainLayoutType {
            TOP,
            BOTTOM,
            LEFT,
            RIGHT
        }

        /**
         * Builds, without showing, a verification balloon with its arrow on the bottom edge,
         * pointing down at an anchor below it. Width and arrow ratio both go through
         * getCustomSizeAsPerDPI: the width is 0.62 on the four named densities and 0.62 - 0.04 =
         * 0.58 elsewhere, and the arrow sits at 0.24 except on DENSITY_XHIGH, where 0.24 + 0.01
         * gives 0.25. The dismiss listener is attached only when one is passed.
         */
        fun getCustomListBalloonForVerificationTop(
            baseContext: Context,
            onBalloonDismissListener: OnBalloonDismissListener? = null
        ): Balloon {
            // getCustomSizeAsPerDPI needs an Activity for its window manager, and each call here
            // gets it from baseContext through attachedActivityOrThrow.
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.62f, 0f, 0f, 0f, 0f, -0.04f
                    )
                )
                .setArrowPosition(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.24f, 0.0f, 0.01f, 0f, 0f, 0f
                    )
                )
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f).apply {
                    // apply keeps the builder chain intact whether or not a listener is given;
                    // with null the dismiss listener is simply left unset.
                    onBalloonDismissListener?.let { listener ->
                        setOnBalloonDismissListener(listener)
                    }
                }
                .build()
        }

        /**
         * Same balloon as getCustomListBalloonForVerificationTop, but with
         * ArrowPositionRules.ALIGN_ANCHOR and no fixed arrow ratio, so the arrow is placed
         * relative to the anchor view when shown rather than at a set fraction of the balloon.
         */
        fun getCustomListBalloonForVerificationTopWithAnchor(
            baseContext: Context,
            onBalloonDismissListener: OnBalloonDismissListener? = null
        ): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setWidthRatio(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.62f, 0f, 0f, 0f, 0f, -0.04f
                    )
                )
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext.attachedActivityOrThrow(),
                        R.color.verification_popup_background
                    )
                )
                .setCornerRadius(4f).apply {
                    onBalloonDismissListener?.let { listener ->
                        setOnBalloonDismissListener(listener)
                    }
                }
                .build()
        }

        /**
         * Arrow on the top edge, so the balloon points up at an anchor above it. Width follows the
         * top variant (0.62, or 0.58 off the named densities); the arrow ratio starts at 0.165 and
         * becomes 0.175 on DENSITY_XHIGH and 0.165 + 0.015 = 0.18 on any density outside the four
         * named buckets.
         */
        fun getCustomListBalloonForVerificationBottom(
            baseContext: Context,
            onBalloonDismissListener: OnBalloonDismissListener? = null
        ): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.62f, 0f, 0f, 0f, 0f, -0.04f
                    )
                )
                .setArrowPosition(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.165f, 0.0f, 0.01f, 0f, 0f, 0.015f
                    )
                )
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)
                .apply {
                    onBalloonDismissListener?.let { listener ->
                        setOnBalloonDismissListener(listener)
                    }
                }.build()
        }

        /**
         * Bottom verification balloon with ALIGN_ANCHOR instead of a fixed arrow ratio; width
         * follows the same density rule as the other verification balloons.
         */
        fun getCustomListBalloonForVerificationBottomWithAnchor(
            baseContext: Context,
            onBalloonDismissListener: OnBalloonDismissListener? = null
        ): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setWidthRatio(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.62f, 0f, 0f, 0f, 0f, -0.04f
                    )
                )
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)
                .apply {
                    onBalloonDismissListener?.let { listener ->
                        setOnBalloonDismissListener(listener)
                    }
                }.build()
        }

        /**
         * Matches-auto balloon with a fixed 0.7 width ratio and setHeight(200). All five density
         * offsets are zero, so the arrow lands at 0.85 on every screen, yet the call still reads
         * display metrics through the Activity.
         */
        fun getCustomBalloonForMatchesAutoBottom(baseContext: Context): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_matches_auto_on_tooltip)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7f)
                .setHeight(200)
                .setArrowPosition(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.85f, 0f, 0f, 0f, 0f, 0f
                    )
                )
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f).build()
        }


        /**
         * Reminder balloon pointing up from below its anchor. The arrow ratio is 0.68 on the four
         * named densities and 0.68 - 0.05 = 0.63 on any other, for example a 420 dpi screen, which
         * matches none of the four constants.
         */
        fun getCustomBalloonForReminderBottom(
            baseContext: Context
        ): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7f)
                .setArrowPosition(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.68f, 0.0f, 0f, 0f, 0f, -0.05f
                    )
                )
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f).build()
        }

        /**
         * Same layout, width and arrow ratio as getCustomBalloonForReminderBottom; only the
         * orientation differs, with the arrow on the bottom edge.
         */
        fun getCustomBalloonForReminderTop(
            baseContext: Context
        ): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7f)
                .setArrowPosition(
                    getCustomSizeAsPerDPI(
                        baseContext.attachedActivityOrThrow(),
                        0.68f, 0.0f, 0f, 0f, 0f, -0.05f
                    )
                )
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f).build()
        }

        /**
         * A positive arrowPosition is used as given; zero, the default, or any negative value
         * switches to the density rule, which yields 0.35 on the four named densities and 0.35 +
         * 0.05 = 0.40 elsewhere.
         */
        fun getCustomBalloonForFreeAccessTop(
            baseContext: Context,
            arrowPosition: Float = 0.0f
        ): Balloon {
            // The Activity is resolved only in this branch, so a positive arrowPosition skips the
            // display lookup entirely.
            val arrowPos = if (arrowPosition <= 0.0f) {
                val activity = baseContext.attachedActivityOrThrow()
                getCustomSizeAsPerDPI(
                    activity,
                    0.35f, 0.0f, 0f, 0f, 0f, 0.05f
                )
            } else {
                arrowPosition
            }
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7f)
                .setArrowPosition(arrowPos)
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f).build()
        }

        /**
         * Same arrow rule as getCustomBalloonForFreeAccessTop, but with the listing layout and a
         * plain white background instead of the shared popup colour.
         */
        fun getCustomBalloonForFreeAccessTopListing(
            baseContext: Context,
            arrowPosition: Float = 0.0f
        ): Balloon {
            val arrowPos = if (arrowPosition <= 0.0f) {
                val activity = baseContext.attachedActivityOrThrow()
                getCustomSizeAsPerDPI(
                    activity,
                    0.35f, 0.0f, 0f, 0f, 0f, 0.05f
                )
            } else {
                arrowPosition
            }

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_listing_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7f)
                .setArrowPosition(arrowPos)
                .setBackgroundColor(ContextCompat.getColor(baseContext, android.R.color.white))
                .setCornerRadius(4f).build()
        }

        /**
         * Listing layout on a white background with the arrow on the top edge; arrowPosition
         * follows the same rule, so 0.0f gives 0.35 or 0.40 by density while 0.6f stays 0.6.
         */
        fun getCustomBalloonForFreeAccessBottomListing(
            baseContext: Context,
            arrowPosition: Float = 0.0f
        ): Balloon {
            val arrowPos = if (arrowPosition <= 0.0f) {
                val activity = baseContext.attachedActivityOrThrow()
                getCustomSizeAsPerDPI(
                    activity,
                    0.35f, 0.0f, 0f, 0f, 0f, 0.05f
                )
            } else {
                arrowPosition
            }
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_listing_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7f)
                .setArrowPosition(arrowPos)
                .setBackgroundColor(ContextCompat.getColor(baseContext, android.R.color.white))
                .setCornerRadius(4f).build()
        }

        /**
         * Combines the free-access arrow ratio with ALIGN_ANCHOR. The arrow drawable comes from
         * ContextCompat.getDrawable here rather than getVectorDrawable.
         */
        fun getCustomBalloonForFreeAccessBottomWithAnchor(
            baseContext: Context,
            arrowPosition: Float = 0.0f
        ): Balloon {
            val arrowPos = if (arrowPosition <= 0.0f) {
                val activity = baseContext.attachedActivityOrThrow()
                getCustomSizeAsPerDPI(
                    activity,
                    0.35f, 0.0f, 0f, 0f, 0f, 0.05f
                )
            } else {
                arrowPosition
            }
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7f)
                .setArrowPosition(arrowPos)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setCornerRadius(4f).build()
        }

        /**
         * Builds a wide (0.9 width ratio) balloon for the longer tooltip layout. The arrow ratio
         * always goes through getCustomSizeAsPerDPI, never taken raw; with arrowPosition 0.5 and
         * diffHighxx 0.1 a DENSITY_XXHIGH screen gets 0.6, and every other density 0.5. TOP puts
         * the arrow on the balloon's bottom edge and BOTTOM puts it on the top edge.
         */
        fun getCustomBalloonForLargeText(
            baseContext: Context,
            config: TooltipConfig = TooltipConfig()
        ): Balloon {
            val activity = baseContext.attachedActivityOrThrow()
            // Computed before the when, so a LEFT or RIGHT config still reads the display metrics
            // before it throws.
            val arrowPos = getCustomSizeAsPerDPI(
                activity, config.arrowPosition, config.diffHigh,
                config.diffHighx, config.diffHighxx,
                config.diffHighxxx, config.diffHighOther
            )
            StringBuilder().append("ArrowPosition ").append(arrowPos)

            return when (config.mainLayoutType) {
                // Callers passing LEFT or RIGHT get an UnsupportedOperationException at build time
                // instead of a balloon.
                MainLayoutType.RIGHT, MainLayoutType.LEFT -> throw UnsupportedOperationException(
                    "Left and Right is not supported at the moment."
                )

                MainLayoutType.BOTTOM ->
                    Balloon.Builder(baseContext)
                        .setLayout(R.layout.layout_profile_card_tooltip_3)
                        .setArrowTopPadding(4)
                        .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                        .setArrowOrientation(ArrowOrientation.TOP)
                        .setWidthRatio(0.9f)
                        .setArrowPosition(arrowPos)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                baseContext,
                                R.color.verification_popup_background
                            )
                        )
                        .setCornerRadius(4f).build()

                MainLayoutType.TOP ->
                    Balloon.Builder(baseContext)
                        .setLayout(R.layout.layout_profile_card_tooltip_3)
                        .setArrowTopPadding(4)
                        .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setWidthRatio(0.9f)
                        .setArrowPosition(arrowPos)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                baseContext,
                                R.color.verification_popup_background
                            )
                        )
                        .setCornerRadius(4f).build()
            }
        }

        /**
         * Returns the view's top-left corner in screen pixels as {x, y}. Any exception from
         * getLocationOnScreen is swallowed and the array keeps its initial zeros, so a failure
         * reads the same as a view at the screen's top-left corner.
         */
        fun getViewLocationCoordinates(view: View): IntArray {
            val ints = IntArray(2)
            try {
                view.getLocationOnScreen(ints)
            } catch (ex: Exception) {
            }
            return ints


        }

        // Shows an invisible 1x1 dialog; dismissing it also dismisses the tooltip
        fun handleToolTipDismiss(
            context: Context,
            layoutTipToolVerification: Balloon,
            onBalloonDismissListener: OnBalloonDismissListener? = null
        ): AlertDialog {

            // The dialog carries dialog_empty_layout under the trans_dialog style and exists to
            // catch a touch outside itself.
            val builder = AlertDialog.Builder(context, R.style.trans_dialog)
            val inflateView = LayoutInflater.from(context).inflate(R.layout.dialog_empty_layout, null)
            val dialog = builder.setView(inflateView).create()
            // A transparent background and a 1 by 1 pixel window keep the dialog out of sight, so
            // nearly every tap on screen lands outside it.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(1, 1)
            dialog.window?.addFlags(Int.MIN_VALUE)
            dialog.window?.clearFlags(67108864)
            dialog.window?.statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
            // The first tap outside the tiny window cancels the dialog, and a cancel also runs the
            // dismiss listener set below.
            dialog.setCanceledOnTouchOutside(true)
            // Registered before show(), so the balloon goes away on any dialog dismissal: an
            // outside tap, a back press, or the caller calling dismiss() on the returned dialog.
            // The optional listener runs after the balloon has been dismissed.
            dialog.setOnDismissListener {
                layoutTipToolVerification.dismiss()
                onBalloonDismissListener?.onBalloonDismiss()
            }
            dialog.show()

            // Returned so the caller can close the dialog itself, which dismisses the balloon
            // through the same listener.
            return dialog


        }

        /**
         * Builds an overlay balloon from the given layout with 16 margins on each side, a white
         * arrow on the top edge at 0.1 and an overshoot entry animation. Outside touches and taps
         * on the balloon dismiss it; taps on the overlay do not.
         */
        fun getOverlayViewForBlueTickTooltip(baseContext: Context, layout: Int): Balloon {
            // setOverlayColorResource and setOverlayColor both set the overlay colour, so the
            // later black_overlay value is the one kept; BalloonOverlayCircle(0f) has zero radius,
            // leaving the dimmed overlay without a visible cutout.
            return Balloon.Builder(baseContext)
                .setLayout(layout)
                .setMarginLeft(16)
                .setMarginRight(16)
                .setArrowTopPadding(4)
                .setArrowPosition(0.1f)
                .setCornerRadius(6f)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.white
                    )
                )
                .setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.transparent)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setOverlayShape(BalloonOverlayCircle(0f))
                .setOverlayColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.black_overlay
                    )
                )
                .setDismissWhenTouchOutside(true)
                .setDismissWhenOverlayClicked(false)
                .setDismissWhenClicked(true)
                .build()

        }

        /**
         * Returns 35% of the display height in pixels, truncated; a 2400 px tall display gives
         * 840. The value depends on the display height alone.
         */
        fun getAppBarSizeAsPerDisplay(context: Activity): Int {
            val dm = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(dm)

            val height = dm.heightPixels

            return (height * 0.35).toInt()
        }

        /**
         * Private builder used by showAstroOnBoarding; only BOTTOM is accepted and every other
         * type throws. The default config gives 0.8 on every density since all offsets are zero.
         * The balloon dims the screen behind a 15 by 15 rounded-rect overlay shape, and neither
         * balloon clicks, overlay clicks nor a lifecycle pause dismiss it; an outside touch or a
         * dismiss() call does.
         */
        private fun getOverlayViewForAstroProp(
            baseContext: Context,
            config: TooltipConfig = TooltipConfig(0.8f, MainLayoutType.BOTTOM),
            onBalloonDismissListener: OnBalloonDismissListener? = null
        ): Balloon {
            val activity = baseContext.attachedActivityOrThrow()
            val arrowPos = getCustomSizeAsPerDPI(
                activity, config.arrowPosition, config.diffHigh,
                config.diffHighx, config.diffHighxx,
                config.diffHighxxx, config.diffHighOther
            )

            return when (config.mainLayoutType) {
                MainLayoutType.RIGHT, MainLayoutType.LEFT, MainLayoutType.TOP -> throw UnsupportedOperationException(
                    "Top, Left and Right are not supported at the moment."
                )

                MainLayoutType.BOTTOM ->
                    Balloon.Builder(baseContext)
                        .setLayout(R.layout.astro_chat_tooltip_layout)
                        .setMarginLeft(16)
                        .setMarginRight(16)
                        .setArrowPosition(arrowPos)
                        .setArrowTopPadding(4)
                        .setCornerRadius(12f)
                        .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setArrowColor(
                            ContextCompat.getColor(
                                baseContext,
                                android.R.color.white
                            )
                        )
                        .setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
                        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                        .setIsVisibleOverlay(true)
                        .setOverlayColorResource(android.R.color.transparent)
                        .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                        .setOverlayShape(BalloonOverlayRoundRect(15f, 15f))
                        .setOverlayColor(
                            ContextCompat.getColor(
                                baseContext,
                                R.color.black_overlay
                            )
                        ).apply {
                            // Set inside the chain before build(), so the listener fires for
                            // outside touches and for dismiss() calls alike.
                            onBalloonDismissListener?.let { listener ->
                                setOnBalloonDismissListener(listener)
                            }
                        }.setDismissWhenTouchOutside(true)
                        .setDismissWhenLifecycleOnPause(false)
                        .setDismissWhenClicked(false)
                        .setDismissWhenOverlayClicked(false)
                        .build()
            }
        }

        /**
         * arrowOrientation has no default and must be given. arrowAlign defaults to ALIGN_BALLOON,
         * so arrowPosition is a fraction along the balloon's edge unless ALIGN_ANCHOR is passed.
         * Arrow and background share zalvara_grey_color_1, so the arrow reads as part of the body.
         */
        fun getBlackCustomTooltipWithAnchor(
            baseContext: Context,
            dismissWhenTouchOutside: Boolean = true,
            arrowAlign: ArrowPositionRules = ArrowPositionRules.ALIGN_BALLOON,
            arrowOrientation: ArrowOrientation,
            arrowPosition: Float = 0.5f,
            descriptionText: String
        ): Balloon {

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.black_tooltip_background)
                .setArrowTopPadding(4)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setArrowColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.zalvara_grey_color_1
                    )
                )
                .setArrowOrientation(arrowOrientation)
                .setArrowPositionRules(arrowAlign)
                .setArrowPosition(arrowPosition)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.zalvara_grey_color_1
                    )
                )
                .setDismissWhenTouchOutside(dismissWhenTouchOutside)
                .setCornerRadius(12f)
                .build().apply {
                    // The text is set on the content view after build() has made the balloon.
                    // black_tooltip_background must contain a TextView with id
                    // tvTooltipDescription, or this throws.
                    this.getContentView().findViewById<TextView>(R.id.tvTooltipDescription).text = descriptionText
                }
        }


        /**
         * Builds the astro overlay with arrow ratio 0.8 and shows it below anchorView at once.
         * dialogDismissed runs on every dismissal, whether from the container tap or an outside
         * touch, while launchGaldeRix runs only from the container tap.
         */
        fun showAstroOnBoarding(
            context: Context,
            anchorView: View,
            launchGaldeRix: () -> Unit,
            dialogDismissed: (() -> Unit)? = null

        ) {
            val astroOverlayView =
                getOverlayViewForAstroProp(
                    context,
                    TooltipConfig(0.8f, MainLayoutType.BOTTOM),
                    OnBalloonDismissListener {
                        dialogDismissed?.invoke()
                    })

            val view = astroOverlayView.getContentView()
            // The id comes from com.cometchat.chat.R, so astro_chat_tooltip_layout must hold a
            // ConstraintLayout with that id; otherwise findViewById returns null and setting the
            // listener throws.
            view.findViewById<ConstraintLayout>(com.cometchat.chat.R.id.container).setOnClickListener {
                // Launches chat first, then dismisses the balloon. The dismiss listener passed
                // above is the only route for dialogDismissed.
                launchGaldeRix.invoke()
                astroOverlayView.dismiss()
            }
            astroOverlayView.showAlignBottom(anchorView)
        }

        /**
         * Shows the stand-out blue tick tooltip below anchorView. A container tap reports
         * onTooltipClicked, replays a click on anchorView so the anchor's own handler runs, then
         * closes the balloon.
         */
        fun showBlueTickOnboardingTooltip(
            context: Context,
            anchorView: View,
            onTooltipClicked: () -> Unit,
            onDismissOnCrossClick: () -> Unit,
            onDismiss: () -> Unit
        ) {
            val balloon =
                getOverlayViewForBlueTickTooltip(
                    context,
                    R.layout.stand_out_with_blue_tick_tooltip_layout
                )

            val view = balloon.getContentView()
            // The cross button calls onDismissOnCrossClick and then F. onDismiss is registered
            // separately as the dismiss listener, so the caller can tell a cross tap apart from other
            // dismissals.
            view.findViewById<ImageView>(R.id.dismiss).setOnClickListener {
                onDismissOnCrossClick.invoke()
                balloon.dismiss()
            }

            // Order matters: the tooltip callback and the anchor's click both run while the
            // balloon is still up, and dismiss(), which triggers onDismiss, comes last.
            view.findViewById<ConstraintLayout>(com.cometchat.chat.R.id.container).setOnClickListener {
                onTooltipClicked.invoke()
                anchorView.performClick()
                balloon.dismiss()
            }

            // Set on the built balloon, so onDismiss runs on every dismissal: cross tap, container
            // tap, outside touch, or a tap on the balloon that setDismissWhenClicked(true) turns
            // into a dismissal.
            balloon.setOnBalloonDismissListener {
                onDismiss.invoke()
            }
            balloon.showAlignBottom(anchorView)
        }

        /**
         * Top counterpart of getCustomBalloonForFreeAccessBottomWithAnchor: arrow on the bottom
         * edge with ALIGN_ANCHOR, and the same arrowPosition rule, where zero or below gives 0.35
         * or 0.40 by density.
         */
        fun getCustomBalloonForFreeAccessTopWithAnchor(
            baseContext: Context,
            arrowPosition: Float = 0.0f
        ): Balloon {
            val arrowPos = if (arrowPosition <= 0.0f) {
                val activity = baseContext.attachedActivityOrThrow()
                getCustomSizeAsPerDPI(
                    activity,
                    0.35f, 0.0f, 0f, 0f, 0f, 0.05f
                )
            } else {
                arrowPosition
            }
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7f)
                .setArrowPosition(arrowPos)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f).build()
        }

        /**
         * isArrowBlack picks black_tooltip or white for the arrow, while the body keeps the shared
         * popup background. ALIGN_ANCHOR places the arrow against the anchor, and outside touches
         * dismiss the balloon.
         */
        fun getMyZalvaraBlueTickBalloon(baseContext: Context, isArrowBlack: Boolean = false): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.my_zalvara_blue_tick_verification_tool_tip)
                .setArrowTopPadding(4)
                .setArrowDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_tooltip_arrow
                    )
                )
                .setArrowColor(
                    ContextCompat.getColor(
                        baseContext,
                        if (isArrowBlack) R.color.black_tooltip else R.color.white
                    )
                )
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setDismissWhenTouchOutside(true)
                .setCornerRadius(4f).build()
        }

        /**
         * Black-layout version of getMyZalvaraBlueTickBalloon, with the arrow coloured
         * black_tooltip.
         */
        fun getMyZalvaraBlueTickBalloonBlack(baseContext: Context, isArrowBlack: Boolean = false): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.my_zalvara_blue_tick_verification_tool_tip_black)
                .setArrowTopPadding(4)
                .setArrowDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_tooltip_arrow
                    )
                )
                .setArrowColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.black_tooltip
                    )
                )
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setDismissWhenTouchOutside(true)
                .setCornerRadius(4f).build()
        }

        /**
         * Builds the blue tick filter coach mark: it closes itself after 3000 ms or on an outside
         * touch. With a lifecycleOwner the balloon is bound to that owner's lifecycle; without one
         * no owner is set on the builder.
         */
        fun getBlueTickFilterBalloon(
            baseContext: Context,
            tracker: BlueTickTracker,
            entryPoint: BlueTickEntryPoint = BlueTickEntryPoint.MatchesFilter,
            arrowAlign: ArrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR,
            arrowPosition: Float = 0.5f,
            lifecycleOwner: LifecycleOwner? = null,
        ): Balloon {
            val balloon = Balloon.Builder(baseContext)
                .setLayout(R.layout.blue_tick_filter_tool_tip)
                .setArrowTopPadding(4)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setArrowColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.black_5
                    )
                )
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(arrowAlign)
                .setArrowPosition(arrowPosition)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setDismissWhenTouchOutside(true)
                .setAutoDismissDuration(3000)
                .setCornerRadius(12f)
                .apply {
                    if (lifecycleOwner != null) {
                        this.setLifecycleOwner(lifecycleOwner)
                    }
                }.build()

            // Wired on the content view after build(). The close tap logs coach_mark_close_tapped
            // for entryPoint with an empty third argument before dismiss(), so the event is sent
            // in the same tap that closes the balloon.
            balloon.getContentView().findViewById<ImageView>(R.id.close).setOnClickListener {
                tracker.trackEvent(entryPoint, "coach_mark_close_tapped", "")
                balloon.dismiss()
            }
            return balloon
        }

        /**
         * Filter-applied confirmation with a 0.97 width ratio, an arrow top padding of 40 and a
         * 3000 ms auto-dismiss. No arrow orientation or position is set, so both keep the Balloon
         * builder's defaults.
         */
        fun getBlueTickFilterAppliedBalloon(baseContext: Context): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.blue_tick_refine_applied_tool_tip)
                .setArrowTopPadding(40)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setWidthRatio(0.97f)
                .setAutoDismissDuration(3000)
                .setDismissWhenTouchOutside(true)
                .setCornerRadius(12f)
                .build()
        }

        /**
         * Uses TooltipBuilder instead of Balloon: the resolved string goes into
         * layout_tip_image_text, the tip anchors to attachView, and touch-to-dismiss is enabled
         * with dismissView. Nothing is returned, so the caller keeps no handle on the shown tip.
         */
        fun showToolTipForAPI23(
            context: Context,
            stringRes: Int,
            attachView: View,
            dismissView: View
        ) {
            TooltipBuilder(context)
                .setLayoutWithString(
                    R.layout.layout_tip_image_text,
                    context.getString(stringRes)
                )
                .setGravity(0)
                .setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.verification_popup_background
                    )
                )
                .setAnchor(attachView)
                .setTouchToDismissWithView(true, dismissView)
                .setFullWidth(false)
                .setMargins(24, 14)
                .show2()
        }

        /**
         * Returns the get_your_blue_tick string for NotFoundDetails, OldVerifiedPaidDetails,
         * PaidNotVerifiedDetails, NotPaidDetails and UnknownDetails, and null for any other
         * verification state. NotFoundDetails is matched by equality and the other four by type.
         * The result decides whether getBlueTickVerifiedProfileBalloon shows its CTA.
         */
        private fun showBluetickBalloonCTA(context: Context): String? {
            return when (AppPreferenceHelper.getInstance(context).getBlueTickVerificationDetails()) {
                BlueTickVerificationDetails.NotFoundDetails -> context.getString(R.string.get_your_blue_tick)
                is BlueTickVerificationDetails.OldVerifiedPaidDetails -> context.getString(R.string.get_your_blue_tick)
                is BlueTickVerificationDetails.PaidNotVerifiedDetails -> context.getString(R.string.get_your_blue_tick)
                is BlueTickVerificationDetails.NotPaidDetails -> context.getString(R.string.get_your_blue_tick)
                is BlueTickVerificationDetails.UnknownDetails -> context.getString(R.string.get_your_blue_tick)
                else -> null
            }
        }

        /**
         * Builds the verified-profile tooltip with up to four proofs and an optional CTA.
         * listOfProofs fills verified_proof_1 to verified_proof_4 by index; entries past the
         * fourth are ignored, and an empty list touches no proof view, leaving each as the layout
         * defines it. govtIdClick fires from the Govt. ID link, ctaClick from the CTA.
         */
        fun getBlueTickVerifiedProfileBalloon(
            baseContext: Context,
            listOfProofs: List<String>,
            lifecycleOwner: LifecycleOwner? = null,
            govtIdClick: () -> Unit,
            ctaClick: (() -> Unit)? = null
        ): Balloon {

            val balloon = Balloon.Builder(baseContext)
                .setLayout(R.layout.blue_tick_verified_profile_tool_tip)
                .setArrowTopPadding(4)
                .setArrowDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_tooltip_arrow
                    )
                )
                .setWidthRatio(0.75f)
                .setArrowColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.black_5
                    )
                )
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setDismissWhenTouchOutside(true)
                .setCornerRadius(12f)
                .apply {
                    if (lifecycleOwner != null) {
                        this.setLifecycleOwner(lifecycleOwner)
                    }
                }.build()

            val tooltipView = balloon.getContentView()

            val firstProof = tooltipView.findViewById<TextView>(R.id.verified_proof_1)
            val secondProof = tooltipView.findViewById<TextView>(R.id.verified_proof_2)
            val thirdProof = tooltipView.findViewById<TextView>(R.id.verified_proof_3)
            val fourthProof = tooltipView.findViewById<TextView>(R.id.verified_proof_4)
            val getYourBlueTickCta = tooltipView.findViewById<TextView>(R.id.getYourBlueTickCta)

            // Null for verification states outside the five listed, and then the CTA is set to
            // GONE so it takes no space.
            val ctaText = showBluetickBalloonCTA(baseContext)

            if (ctaText != null) {
                getYourBlueTickCta.visibility = View.VISIBLE
                getYourBlueTickCta.text = ctaText
            } else
                getYourBlueTickCta.visibility = View.GONE

            // Example: ["Phone", "Govt. ID", "Email"] fills proofs 1 to 3, turns proof 1 into "
            // Govt. ID*" with a link, and leaves proof 4 untouched.
            listOfProofs.forEachIndexed { index, proofName ->
                when (index) {
                    0 -> {
                        firstProof.visibility = View.VISIBLE
                        var unifiedProofName: CharSequence = proofName

                        // The match ignores case, so "govt. id" also qualifies; the removal in
                        // getGovtIdUnderlinedAndClickable ignores case too.
                        if (proofName.contains("Govt. ID", true)) {

                            unifiedProofName = getGovtIdUnderlinedAndClickable(
                                baseContext = baseContext,
                                proofName = proofName,
                                govtIdClick = govtIdClick
                            )
                        }
                        firstProof.text = unifiedProofName
                        // LinkMovementMethod lets the clickable span receive taps, and the
                        // transparent highlight hides the colour a tap would paint. Both are
                        // applied to the first proof whether or not it holds a link.
                        firstProof.movementMethod = LinkMovementMethod.getInstance()
                        firstProof.highlightColor = tooltipView.resources.getColor(android.R.color.transparent);
                    }

                    // Proofs two to four stay plain text; a Govt. ID entry in these positions gets
                    // no link.
                    1 -> {
                        secondProof.visibility = View.VISIBLE
                        secondProof.text = proofName
                    }

                    2 -> {
                        thirdProof.visibility = View.VISIBLE
                        thirdProof.text = proofName
                    }

                    3 -> {
                        fourthProof.visibility = View.VISIBLE
                        fourthProof.text = proofName
                    }
                }
            }

            // The listener is set even when the CTA is hidden. A tap dismisses the balloon whether
            // or not ctaClick was passed.
            getYourBlueTickCta.setOnClickListener {
                ctaClick?.invoke()
                balloon.dismiss()
            }
            return balloon

        }

        /**
         * Moves the Govt. ID label to the end as a clickable, underlined, white "Govt. ID*". Every
         * case-insensitive occurrence of "Govt. ID" is removed from proofName and the rest
         * trimmed, then a space and the link follow. "Phone & Govt. ID" becomes "Phone & Govt.
         * ID*"; "Govt. ID" alone becomes " Govt. ID*" with a leading space.
         */
        private fun getGovtIdUnderlinedAndClickable(
            baseContext: Context,
            proofName: String,
            govtIdClick: () -> Unit
        ): CharSequence {
            return buildSpannable {
                +proofName.replace("Govt. ID", "", ignoreCase = true).trim().toString()

                +" "

                // styleLink gives the link the default typeface, an underline and white colour;
                // the nested foregroundColor also paints the link text white.
                this.clickable(
                    onClick = {
                        govtIdClick.invoke()
                    },
                    styleLink = {
                        typeface = Typeface.DEFAULT
                        isUnderlineText = true
                        color = ContextCompat.getColor(
                            baseContext,
                            R.color.white
                        )
                    }
                ) {
                    this.foregroundColor(
                        ContextCompat.getColor(
                            baseContext,
                            R.color.white
                        )
                    ) {
                        +"Govt. ID*"
                    }
                }
            }.build()
        }

        /**
         * Overload that toggles checkbox when the invisible dialog goes away, instead of calling a
         * balloon listener. The dialog is not returned, so the caller cannot close it; a tap
         * outside it or a back press does.
         */
        fun handleToolTipDismiss(context: Context, layoutTipToolVerification: Balloon, checkbox: CheckBox) {

            val builder = AlertDialog.Builder(context, R.style.trans_dialog)
            val inflateView = LayoutInflater.from(context).inflate(R.layout.dialog_empty_layout, null)
            val dialog = builder.setView(inflateView).create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(1, 1)
            dialog.window?.addFlags(Int.MIN_VALUE)
            dialog.window?.clearFlags(67108864)
            dialog.window?.statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
            dialog.setCanceledOnTouchOutside(true)
            // The balloon is dismissed first, then toggle() flips the checkbox from whatever state
            // it has, which also runs any checked-change listener on it.
            dialog.setOnDismissListener {
                layoutTipToolVerification.dismiss()
                checkbox.toggle()
            }
            dialog.show()
        }

        /**
         * Builds a small text tooltip with a close button: outside touches do not dismiss it, it
         * closes itself after 1500 ms, and btn_close dismisses it at once. The text and the close
         * listener are set on the content view after build(), so txt_message and btn_close must
         * exist in tooltip_text_with_cross.
         */
        fun createSwitcherBalloon(
            context: Context,
            text: String = "Tap to switch back to Stack View",
            arrowPosition: Float = 0.8f
        ): Balloon {
            val balloon = Balloon.Builder(context).apply {
                setArrowPosition(arrowPosition)
                setLayout(R.layout.tooltip_text_with_cross)
                setArrowOrientation(ArrowOrientation.TOP)
                setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tooltip_arrow))
                setBackgroundColor(ContextCompat.getColor(context, R.color.verification_popup_background))
                setArrowSize(5)
                setDismissWhenTouchOutside(false)
                setAutoDismissDuration(1500L)
            }.build()
            balloon.getContentView().findViewById<TextView>(R.id.txt_message).text = text
            balloon.getContentView().findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
                balloon.dismiss()
            }
            return balloon
        }

        /**
         * Returns ratioDefault plus one offset picked by densityDpi: index 0 for DENSITY_HIGH, 1
         * for XHIGH, 2 for XXHIGH, 3 for XXXHIGH and 4 for anything else. Callers must pass five
         * offsets after the base, or a density needing a missing index throws
         * ArrayIndexOutOfBoundsException. Example: base 0.165 with offsets 0.0, 0.01, 0, 0, 0.015
         * gives 0.175 on XHIGH and 0.18 on a 420 dpi screen.
         */
        private fun getCustomSizeAsPerDPI(context: Activity, ratioDefault: Float, vararg diffRatioList: Float): Float {
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)

            val density = displayMetrics.densityDpi
            // Only exact matches to the four constants pick their own slot; in-between densities
            // such as 420 or 560 fall through to the last offset.
            val defaultDiffRatio = when (density) {
                DisplayMetrics.DENSITY_HIGH -> {
                    Utils.showLog("Density DPI 1 $density")
                    diffRatioList[0]
                }

                DisplayMetrics.DENSITY_XHIGH -> {
                    Utils.showLog("Density DPI 2 $density")
                    diffRatioList[1]
                }

                DisplayMetrics.DENSITY_XXHIGH -> {
                    Utils.showLog("Density DPI 3 $density")
                    diffRatioList[2]
                }

                DisplayMetrics.DENSITY_XXXHIGH -> {
                    Utils.showLog("Density DPI 4 $density")
                    diffRatioList[3]
                }

                else -> {
                    Utils.showLog("Density DPI 5 $density")
                    diffRatioList[4]
                }
            }
            return ratioDefault + defaultDiffRatio
        }
    }
}
