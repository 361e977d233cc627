/*
 * Turns text that may hold a {{tag}} placeholder into a styled SpannableString for a TextView.
 * Each public setter extracts the tag and its start index, then either styles the whole text when
 * there is no placeholder, or keeps only the text before "{{", appends one space and draws a lock
 * or crown drawable over that space. Styling is picked by sectionType in applySectionSpans, which
 * colors ✱ characters or bolds and tints a dash-separated label pair. The V2 and V3 builders
 * differ only in the lock drawable, and setMetricsFormattedText passes the V3 result through
 * PrecomputedTextCompat.
 */
package app.membership.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.text.CenteredImageSpan
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/**
 * Only the companion object holds code, so callers use the three public setters statically, for
 * example SpanTextFormatter.setFormattedText(view, text, type, color).
 */
class SpanTextFormatter {
    companion object {


        /**
         * Keeps originalText up to startIndex, appends a space and spans the lock (v2 drawable) or
         * crown image over that space; everything from "{{" on is dropped. Example: "Born 1990
         * {{lock}}" has startIndex 10, giving "Born 1990 " plus a space with the icon on 10..11.
         * An unrecognised tag yields the bare prefix and space.
         */
        private fun applyPlaceholderSpanV2(
            context: Context,
            imagePlaceHolderTag: String?,
            originalText: String?,
            startIndex: Int,
            sectionType: String?,
            spanColor: Int?
        ): SpannableString {
            return try {
                val modifiedText = originalText?.substring(0, startIndex) + " "
                val modifiedSpannable = SpannableString(modifiedText)

                if (imagePlaceHolderTag == "lock") {
                    // getDrawable may return null; then no icon span is set but the trailing space
                    // remains.
                    val lockIcon = context?.let { getDrawable(it, R.drawable.ic_lock_profile_v2) }
                    lockIcon?.let {
                        modifiedSpannable.setSpan(
                            CenteredImageSpan(it, 0),
                            startIndex, startIndex + 1,
                            0
                        )
                    }

                    // Asterisk positions are counted in the full originalText; they line up with
                    // the spannable because both share the characters before startIndex.
                    return applySectionSpans(
                        context,
                        originalText,
                        modifiedSpannable,
                        sectionType,
                        spanColor
                    )
                } else if (imagePlaceHolderTag == "crown") {
                    // The crown path passes 4 as CenteredImageSpan's second argument where lock
                    // passes 0, and applies no section styling.
                    val crownDrawable =
                        context?.let { getDrawable(it, R.drawable.layer_list_circular_crown_20dp) }
                    crownDrawable?.let {
                        modifiedSpannable.setSpan(
                            CenteredImageSpan(
                                it,
                                4
                            ), startIndex, startIndex + 1,
                            0
                        )
                    }
                }
                modifiedSpannable
            } catch (e: Exception) {
                Utils.showLog(e.toString())
                SpannableString("")
            }
        }

        /**
         * Same as applyPlaceholderSpanV2 except the lock uses the ic_lock_profile_v3 drawable;
         * setFormattedText and setMetricsFormattedText use this builder.
         */
        private fun applyPlaceholderSpanV3(
            context: Context,
            imagePlaceHolderTag: String?,
            originalText: String?,
            startIndex: Int,
            sectionType: String?,
            spanColor: Int?
        ): SpannableString {

            return try {
                val modifiedText = originalText?.substring(0, startIndex) + " "
                val modifiedSpannable = SpannableString(modifiedText)

                if (imagePlaceHolderTag == "lock") {
                    val lockIcon = context?.let { getDrawable(it, R.drawable.ic_lock_profile_v3) }
                    lockIcon?.let {
                        modifiedSpannable.setSpan(
                            CenteredImageSpan(it, 0),
                            startIndex, startIndex + 1,
                            0
                        )
                    }
                    return applySectionSpans(
                        context,
                        originalText,
                        modifiedSpannable,
                        sectionType,
                        spanColor
                    )

                } else if (imagePlaceHolderTag == "crown") {
                    val crownDrawable =
                        context?.let { getDrawable(it, R.drawable.layer_list_circular_crown_20dp) }
                    crownDrawable?.let {
                        modifiedSpannable.setSpan(
                            CenteredImageSpan(
                                it,
                                4
                            ), startIndex, startIndex + 1,
                            0
                        )
                    }
                }
                modifiedSpannable
            } catch (e: Exception) {
                Utils.showLog(e.toString())
                SpannableString("")
            }
        }


        // Helper function to apply section-specific styling
        private fun applySectionSpans(
            context: Context,
            text: String?,
            modifiedSpannable: SpannableString,
            sectionType: String?,
            spanColor: Int?
        ): SpannableString {
            // Mutates and returns the same spannable: nine named section types color ✱ characters,
            // the FAMILY_STATUS icon name and "family_status_info" get the dashed label style, and
            // any other or null type leaves it unstyled.
            when (sectionType) {
                "dob" -> {
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }

                "degree" -> {
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }

                "bag" -> {
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }

                "phoneGreen" -> {
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }

                "emailOrange" -> {
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }

                "message" -> {
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }
                "phone" ->{
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }
                "company" ->{
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }

                "college" ->{
                    applyAsteriskColor(modifiedSpannable, text, spanColor)
                }

                SectionData.IconNames.FAMILY_STATUS.value -> {
                    applyDashedLabelStyle(modifiedSpannable, spanColor)
                }

                "family_status_info" -> {
                    applyDashedLabelStyle(modifiedSpannable, spanColor)
                }
            }
            return modifiedSpannable
        }

        /**
         * Runs only when spanColor is non-null. Walks originalText one char at a time, the counter
         * advancing on every char, and colors each ✱ at its own index; "✱✱ 25" gets spans on 0..1
         * and 1..2. The spannable must be longer than the last ✱ index or setSpan throws.
         */
        private fun applyAsteriskColor(
            modifiedSpannable: SpannableString?,
            originalText: String?,
            spanColor: Int?
        ) {
            spanColor?.let {
                var asteriskPosition = 0
                for (char in originalText.orEmpty()) {
                    if ("✱" == char.toString()) {
                        val asteriskSpan2 = ForegroundColorSpan(spanColor)
                        modifiedSpannable?.setSpan(
                            asteriskSpan2,
                            asteriskPosition,
                            asteriskPosition + 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        Utils.showLog(asteriskPosition.toString())
                    }
                    asteriskPosition++
                }

            }
        }

        /**
         * Runs only when spanColor is non-null. Splits at the first '-' only; the first part is
         * bold, and the range from its end to the end of the second part, dash included, gets the
         * fixed color below. Example: "Middle-Joint" bolds 0..6 and tints 6..12. Without a dash
         * the tinted range starts and ends at the text's end.
         */
        private fun applyDashedLabelStyle(
            modifiedSpannable: SpannableString?,
            spanColor: Int?
        ) {
            spanColor?.let {
                val labels = modifiedSpannable?.split('-', limit = 2)
                val firstLabel = labels?.get(0)
                val secondLabel = labels?.getOrNull(1)

                // The first part of a split is always a prefix, so this index is 0.
                val firstLabelStartIndex = modifiedSpannable?.indexOf(firstLabel ?: "")
                val firstLabelEndIndex = firstLabelStartIndex?.plus((firstLabel?.length ?: 0))

                val secondLabelStartIndex = firstLabelEndIndex?.plus(if (secondLabel != null) 1 else 0)
                val secondLabelEndIndex = secondLabelStartIndex?.plus((secondLabel?.length ?: 0))

                val familyInfoColor = Color.parseColor("#72727D")
                // A failure is recorded in Crashlytics together with the text instead of
                // propagating; any span set before it stays.
                try {
                    modifiedSpannable?.setSpan(
                        StyleSpan(Typeface.BOLD),
                        firstLabelStartIndex!!,
                        firstLabelEndIndex!!,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    modifiedSpannable?.setSpan(
                        ForegroundColorSpan(familyInfoColor),
                        firstLabelEndIndex!!,
                        secondLabelEndIndex!!,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log(
                        "modifiedSpannable -> $modifiedSpannable"
                    )
                }
            }
        }

        /**
         * The tag is the text between the first "{{" and the next "}}". When the text has neither
         * delimiter both substring calls return it unchanged, so the tag equals the text and the
         * whole text gets section styling with no icon; otherwise the V3 builder replaces
         * everything from "{{" on with an icon.
         */
        fun setFormattedText(
            view: TextView,
            text: String,
            sectionType: String?,
            spanColor: Int?
        ) {

            val spannableString: SpannableString
            val imagePlaceHolderTag = text.substringAfter("{{").substringBefore("}}")
            val imagePlaceHolderTagStartIndex = text.indexOf("{{")

            if (imagePlaceHolderTag != null) {
                if (imagePlaceHolderTag == text) {
                    spannableString = SpannableString(text)
                    val context = view.context // Retrieve Context from TextView
                    view.setText(
                        applySectionSpans(
                            context,
                            text,
                            spannableString,
                            sectionType,
                            spanColor
                        )
                    )
                } else {
                    val context = view.context // Retrieve Context from TextView
                    view.setText(
                        applyPlaceholderSpanV3(
                            context,
                            imagePlaceHolderTag,
                            text,
                            imagePlaceHolderTagStartIndex,
                            sectionType,
                            spanColor
                        )
                    )
                }
            }
        }


        /**
         * Identical to setFormattedText except the placeholder path uses applyPlaceholderSpanV2,
         * so a lock tag shows the v2 lock drawable.
         */
        fun setFormattedTextWithPlaceholder(
            view: TextView,
            text: String,
            sectionType: String?,
            spanColor: Int?
        ) {
            val spannableString: SpannableString
            val imagePlaceHolderTag = text.substringAfter("{{").substringBefore("}}")
            val imagePlaceHolderTagStartIndex = text.indexOf("{{")
            if (imagePlaceHolderTag != null) {
                if (imagePlaceHolderTag == text) {
                    spannableString = SpannableString(text)
                    val context = view.context // Retrieve Context from TextView
                    view.setText(
                        applySectionSpans(
                            context,
                            text,
                            spannableString,
                            sectionType,
                            spanColor
                        )
                    )
                } else {
                    val context = view.context // Retrieve Context from TextView
                    view.setText(
                        applyPlaceholderSpanV2(
                            context,
                            imagePlaceHolderTag,
                            text,
                            imagePlaceHolderTagStartIndex,
                            sectionType,
                            spanColor
                        )
                    )
                }
            }
        }

        /**
         * Same tag handling as setFormattedText with the V3 builder, but measures the result up
         * front with PrecomputedTextCompat using the view's current text metrics params.
         */
        fun setMetricsFormattedText(
            view: AppCompatTextView,
            text: String,
            sectionType: String?,
            spanColor: Int?) {
            val context = view.context // Retrieve Context from TextView

            val params = view.textMetricsParamsCompat
            val imagePlaceHolderTag = text.substringAfter("{{").substringBefore("}}")
            val imagePlaceHolderTagStartIndex = text.indexOf("{{")

            var precomputedText = if (imagePlaceHolderTag == text) {
                val spannableString = SpannableString(text)

                PrecomputedTextCompat.create(
                    applySectionSpans(
                        context,
                        text,
                        spannableString,
                        sectionType,
                        spanColor
                    ), params
                )
            } else {
                PrecomputedTextCompat.create(
                    applyPlaceholderSpanV3(
                        context,
                        imagePlaceHolderTag,
                        text,
                        imagePlaceHolderTagStartIndex,
                        sectionType,
                        spanColor
                    )
                    , params
                )
            }

            // TextViewCompat.setPrecomputedText rejects text whose params differ from the view's,
            // so on a mismatch the view adopts the precomputed params before the text is set.
            if (view.textMetricsParamsCompat == precomputedText.getParams()) {
                TextViewCompat.setPrecomputedText(view, precomputedText)
            } else {
                view.textMetricsParamsCompat = precomputedText.getParams()
                TextViewCompat.setPrecomputedText(view, precomputedText)
            }
        }
    }



}
