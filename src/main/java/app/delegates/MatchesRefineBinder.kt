/*
 * Builds a list adapter delegate that draws the refine header row of a matches listing: a
 * subtitle, a refine button styled as enabled or disabled, and at most one delayed tooltip. Each
 * bind writes the subtitle text first, then sets the refine button's visibility and style, then
 * turns the link part of the subtitle into a link. The link step searches the text the bind just
 * wrote, so that order matters. Tooltips are shown from the row view's coroutine scope after a
 * one-second delay, and the bound item is then passed back through updateListUiForRefine.
 */
package app.delegates

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

import app.databinding.MatchesRefineDelegateBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.matches.listing.ListItem
import app.matches.listing.MatchesRefineData
import app.inbox.counts.ProfileTypeNameMapper
import app.tracking.preference.BlueTickTracker
import typemap.toAndroidProfileType
import app.view.coroutines.viewScope

/**
 * Only for the matches profile type, styles the subtitle from the first occurrence of the
 * preferences-link string to its end as a blue, medium-font, clickable link that calls onClick.
 * Other profile types keep their plain subtitle.
 */
private fun applyPreferencesLinkSpan(
    binding: MatchesRefineDelegateBinding,
    item: MatchesRefineData,
    onClick: () -> Unit
) {
    if (item.profileType == ProfileTypeConstants.matches) {
        val context = binding.root.context
        val subTitle = binding.subtitleText.text
        val updatePreferencesLink = context.getString(R.string.edit_matches_preferences_link)
        val spannable = SpannableString(subTitle)
        // The bind writes the text as header + " " + link, so for a 10-character header startIndex
        // is 11 and every span covers 11 up to the text length.
        val startIndex = subTitle.indexOf(updatePreferencesLink)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.blue_4
                )
            ), startIndex, subTitle.length, 0
        )
        // Uses the same range as the colour span so the link part alone gets the medium font
        // loaded from resources.
        val cs = CustomTypefaceSpan(
            ResourcesCompat.getFont(
                context,
                R.font.roboto_medium
            )
        )
        spannable.setSpan(
            cs,
            startIndex, subTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                }

                // Turns off the underline and picks the link colour on each draw: grey while the
                // subtitle view is pressed, blue otherwise. Invalidating the view lets the colour
                // follow press and release.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    if (binding.subtitleText.isPressed) {
                        ds.color =
                            ContextCompat.getColor(context, R.color.grey_22)
                    } else {
                        ds.color =
                            ContextCompat.getColor(context, R.color.blue_4)
                    }
                    binding.subtitleText.invalidate()
                }
            },
            startIndex,
            subTitle.length, 0
        )
        // A transparent highlight hides the default tap highlight. LinkMovementMethod is what
        // passes taps to the ClickableSpan. The styled spannable then replaces the plain text.
        binding.subtitleText.highlightColor = Color.TRANSPARENT
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleText.text = spannable
    }
}

/**
 * Disabled look: ripple rounded background, no foreground, grey text, the plain filter drawable at
 * the end, and the extra icon hidden.
 */
private fun applyRefineDisabled(binding: MatchesRefineDelegateBinding) {
    val context = binding.root.context
    binding.linearLayoutMatchesRefine.background =
        ContextCompat.getDrawable(
            context,
            R.drawable.ripple_rounded_corner
        )
    binding.linearLayoutMatchesRefine.foreground =
        null
    binding.textViewMatchesRefine.setTextColor(
        ContextCompat.getColor(
            context,
            R.color.battleship_grey
        )
    )
    binding.textViewMatchesRefine.setCompoundDrawablesWithIntrinsicBounds(
        0, 0,
        R.drawable.selector_filter_matches_refine, 0
    )
    binding.icon.visibility = View.GONE
}

/**
 * Enabled look, matching the disabled one field for field: filled rounded background, ripple
 * foreground, blue text, the enabled filter drawable, and the icon shown.
 */
private fun applyRefineEnabled(binding: MatchesRefineDelegateBinding) {
    val context = binding.root.context
    binding.linearLayoutMatchesRefine.background =
        ContextCompat.getDrawable(
            context,
            R.drawable.rounded_background_refine_enabled
        )
    binding.linearLayoutMatchesRefine.foreground =
        ContextCompat.getDrawable(
            context,
            R.drawable.ripple_refine_enabled
        )
    binding.textViewMatchesRefine.setTextColor(
        ContextCompat.getColor(
            context,
            R.color.blue_4
        )
    )
    binding.textViewMatchesRefine.setCompoundDrawablesWithIntrinsicBounds(
        0, 0,
        R.drawable.selector_filter_matches_refine_enabled, 0
    )
    binding.icon.visibility = View.VISIBLE
}

private fun applyRefineState(binding: MatchesRefineDelegateBinding, refinedEnable: Boolean) {
    if (refinedEnable)
        applyRefineEnabled(binding)
    else
        applyRefineDisabled(binding)
}

/**
 * The lint suppression covers building the subtitle by concatenating strings with " ". The
 * callbacks and flags are captured once and shared by every row this delegate binds.
 */
@SuppressLint("SetTextI18n")
fun refineDelegate(
    titleMapper: ProfileTypeNameMapper,
    blueTickVerificationFlowTracker: BlueTickTracker,
    suppressRefineVisibility: Boolean,
    updateListUiForRefine: (MatchesRefineData) -> Unit,
    onPpClick: () -> Unit,
    onRefineClick: () -> Unit,
    onAutoUpdateToolTipDismissed: () -> Unit,
    onBlueTickFilterToolTipDismissed: () -> Unit,
    parentLifecycleOwner: LifecycleOwner
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<MatchesRefineData, ListItem>(R.layout.layout_matches_listing_refine_delegate) {
        // The binding is created once per view holder and reused on every bind of that view.
        val binding = MatchesRefineDelegateBinding.bind(itemView)
        bind {
            // For matches, the header variant depends on hasMatchesSeparator: only true selects
            // the "on" string, while false or null selects the plain one.
            binding.subtitleText.text =
                if (item.profileType == ProfileTypeConstants.matches) {
                    getString(
                        if (item.hasMatchesSeparator == true)
                            R.string.sub_header_my_matches_on
                        else R.string.sub_header_my_matches
                    ) + " " + getString(R.string.edit_matches_preferences_link)
                } else
                    titleMapper.getSectionHeader(item.profileType.toAndroidProfileType())

            binding.linearLayoutMatchesRefine.setOnClickListener {
                onRefineClick.invoke()
            }
            // The button shows only when the item asks for it and suppressRefineVisibility is
            // false, so that flag hides it for every row.
            binding.linearLayoutMatchesRefine.visibility = if (item.refineVisible && !suppressRefineVisibility) View.VISIBLE else View.GONE

            // Both styles set every attribute they touch, so a recycled view drops its earlier
            // state.
            applyRefineState(binding, item.refineEnable)
            applyPreferencesLinkSpan(binding, item, onPpClick)

            // The blue-tick coach mark is checked first, so the auto-update tooltip is considered
            // only when it is off.
            if (item.canShowBlueTickFilterCoachMark) {
                // The one-second delay runs before the tracking event and the balloon, so neither
                // happens if the scope ends first.
                binding.root.viewScope.launch(Dispatchers.Main) {
                    delay(1000)
                    blueTickVerificationFlowTracker.trackEvent(BlueTickEntryPoint.MatchesFilter, "coach_mark_shown", "")
                    BalloonUtils.getBlueTickFilterBalloon(
                        context,
                        blueTickVerificationFlowTracker,
                        lifecycleOwner = parentLifecycleOwner
                    ).apply {
                        setOnBalloonDismissListener {
                            onBlueTickFilterToolTipDismissed()
                        }
                    }.showAlignBottom(binding.linearLayoutMatchesRefine)
                }
            } else if (item.pritaRelEnabled) {
                // Waits one second, then shows the auto-update tooltip under the refine text.
                // Dismissal calls onAutoUpdateToolTipDismissed.
                binding.root.viewScope.launch(Dispatchers.Main) {
                    delay(1000)
                    val balloon = BalloonUtils.getCustomBalloonForMatchesAutoBottom(binding.root.context)
                    balloon.showAlignBottom(binding.textViewMatchesRefine)
                    BalloonUtils.handleToolTipDismiss(binding.root.context, balloon) {
                        onAutoUpdateToolTipDismissed.invoke()
                    }
                    // After the tooltip is shown, the "coachmarkStatus" preference is written as
                    // false.
                    PreferenceUtil.getInstance(context).setPreference(
                        "coachmarkStatus", false
                    )
                }
            }
            // Runs once the row is set up, but before any delayed tooltip appears.
            updateListUiForRefine(item)
        }
    }
}
