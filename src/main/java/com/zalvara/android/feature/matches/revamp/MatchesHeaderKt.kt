/*
 * Builds the matches header: a subtitle with a styled, clickable edit link, and the V2 header's
 * option buttons. bindSubTitle gets the plain subtitle from buildSubTitle, then applySubTitleSpans
 * appends the localized edit word and styles only that word with colour, a medium font and a click
 * that opens partner preferences. If no context is available, no spans are applied and the whole
 * text view gets the click instead, through bindEditClick. configureHeaderV2 binds the third
 * button to a switch handled by the parent fragment and the first to partner preferences, and
 * disables the second.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.ICanSwitchBetweenMatchesListingAndStack
import com.zalvara.android.utils.text.CustomTypefaceSpan
import databinding.MatchesFragmentBinding
import app.navigation3.FragmentNavigator

/**
 * Fallback used only when applySubTitleSpans has no context, so a tap anywhere on the subtitle
 * opens partner preferences.
 */
private fun bindEditClick(textViewSubTitle: TextView, context: Context) {
    textViewSubTitle.setOnClickListener {
        openMatchesPreferences(context, it)
    }
}

private fun openMatchesPreferences(context: Context, view: View) {
    FragmentNavigator(context).openPartnerPreferences(false)
}

/**
 * Sub title header
 */
fun MatchesFragment2.bindSubTitle(binding: MatchesFragmentBinding) {
    val context = requireContext()
    val valueSubTitle = buildSubTitle()

    val viewSubTitle = binding.emptyState.subHeader.textViewSubTitle
    applySubTitleSpans(context, valueSubTitle, viewSubTitle)
}

fun MatchesFragment2.configureHeaderV2(binding: MatchesFragmentBinding) {
    val headerBinding = binding.emptyState.headerV2
    // Bound method references keep the fragment as the receiver, so the handlers can reach
    // parentFragment and context.
    headerBinding.thirdOptionButton.setOnClickListener(this::onSwitchToStackClick)
    headerBinding.firstOptionButton.setOnClickListener(this::onPreferencesClick)
    headerBinding.secondOptionButton.isEnabled = false
}

private fun MatchesFragment2.onSwitchToStackClick(view: View) {
    // The parent fragment switches between the listing and the stack
    val fragment = parentFragment
    // A parent that does not implement the interface makes this click do nothing.
    if (fragment is ICanSwitchBetweenMatchesListingAndStack) {
        fragment.onAction()
    }
}

private fun MatchesFragment2.onPreferencesClick(view: View) {
    FragmentNavigator(context).openPartnerPreferences(false)
}

/**
 * The span range runs from the first occurrence of the edit word to the end of the text. For
 * example, a 10-character subtitle plus a space plus "Edit" gives 15 characters and a range of 11
 * to 15. If the subtitle itself contained the edit word, indexOf would find it there first and the
 * span would start earlier.
 */
private fun MatchesFragment2.applySubTitleSpans(context: Context?, subtitle: String, textView: TextView) {
    // Falls back to a literal label when the fragment has no context.
    val editString = context?.getString(R.string.edit_matches_preferences_link) ?: "Edit"
    val fullText = "$subtitle $editString"
    val spannableString = SpannableString(fullText)
    if (context != null) {
    // Apply color span to "Edit"
    spannableString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_4)),
        fullText.indexOf(editString),
        fullText.length,
        0
    )

    // Apply medium font span to "Edit"
        val fontRobotoMedium = try {
            // Both catch branches record the error to Crashlytics and fall back to
            // Typeface.DEFAULT, so a missing font never blocks the subtitle.
            ResourcesCompat.getFont(context, R.font.roboto_medium)
        } catch (e: Resources.NotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Typeface.DEFAULT
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Typeface.DEFAULT
        }
    spannableString.setSpan(
            CustomTypefaceSpan(fontRobotoMedium),
            fullText.indexOf(editString),
            fullText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
                        FragmentNavigator(context).openPartnerPreferences(false)
        }

        // Runs whenever the span is drawn: it removes the underline and picks grey while the text
        // view is pressed and blue otherwise, then invalidates the view so the colour change
        // shows.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            val textColor = if (textView.isPressed) {
                ContextCompat.getColor(context, R.color.grey_22)
            } else {
                ContextCompat.getColor(context, R.color.blue_4)
            }
            ds.color = textColor
            textView.invalidate()
        }
    }, fullText.indexOf(editString), fullText.length, 0)
    } else
    {
        bindEditClick(textView, this.requireContext())
    }
    // Apply the spans to the TextView
    textView.highlightColor = Color.TRANSPARENT
    // Without LinkMovementMethod the ClickableSpan never receives taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = spannableString
}

private fun MatchesFragment2.buildSubTitle(): String {
    val subtitle = this.requireContext().getString(R.string.sub_header_my_matches_on)
    // The joined text is not used here; the edit link is appended in applySubTitleSpans
    context?.let {
        joinSubTitle(subtitle, requireContext().getString(R.string.edit_matches_preferences_link))
    } ?: joinSubTitle(subtitle, "Edit")
    return subtitle
}

private fun joinSubTitle(valueSubTitle: String, editString: String): String {
    return "$valueSubTitle $editString"
}
