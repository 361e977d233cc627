/*
 * Fills a TextView from a template, swapping the {display_name_profile} placeholder for the
 * display name; with oldUI set, it also bolds the inserted name and shows a lock drawable in a
 * leading slot.
 */
@file:JvmName("DisplayNameTextBinder")

package app.membership.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.databinding.BindingAdapter
import com.gujaratishaadi.android.R

/**
 * TextView display-name template renderer.
 */
@BindingAdapter(
    value = ["set_template_for_details_invite_text", "display_name_profile", "old_ui"],
    requireAll = true
)
fun setTextWithDisplayName(
    view: TextView,
    template: String?,
    displayName: String?,
    oldUI: Boolean
) {
    val completeTemplate = template ?: ""
    val displayNameText = displayName ?: ""
    // Null inputs count as empty, and the text is cleared only when both are blank.
    if (completeTemplate.isBlank() && displayNameText.isBlank()) {
        view.text = ""
        return
    }
    val completeTemplateFinal = if (oldUI) "I$completeTemplate" else completeTemplate
    val ssb = SpannableStringBuilder(completeTemplateFinal)
    val ssbEditable = if (completeTemplate.contains("{display_name_profile}")) {
        val temp = SpannableStringBuilder(
            ssb.toString().replace("{display_name_profile}", displayNameText)
        )
        val start = ssb.toString().indexOf("{display_name_profile}")
        // Example: "Hi {display_name_profile}" with "Asha" and oldUI gives "IHi Asha", start 4,
        // end 9 capped to length 8.
        val end = (start + displayNameText.length + 1).coerceAtMost(temp.length)
        if (oldUI) {
            temp.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        temp
    } else {
        SpannableStringBuilder(ssb.toString())
    }
    if (oldUI) {
        ssbEditable.setSpan(
            ImageSpan(view.context, R.drawable.svg_invite_lock),
            0,
            1,
            0
        )
    }
    view.text = ssbEditable
}
