/*
 * Defines two list adapter delegates. One renders a contacts-count header whose two quota numbers
 * are styled bold and coloured. The other renders an empty-state row whose button reports the
 * item's redirection screen to a caller-supplied callback. The header delegate looks up its view
 * and resources once, then rebuilds the styled text on every bind using the two private helpers
 * below.
 */
package quavevel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.RedirectionScreen
import app.databinding.QuaveVelEmptyStateBinding
import app.matches.listing.QuaveVelHeader
import app.matches.listing.InboxEmptyCase
import app.matches.listing.ListItem

internal fun contactsCountDelegate() = adapterDelegate<QuaveVelHeader, ListItem>(R.layout.contacts_count_item_new) {
    // These lookups run once per created view holder and are reused on every bind, so binding only
    // rebuilds the text.
    val countTextView = findViewById<TextView>(R.id.count_text_view)
    val color = ContextCompat.getColor(context, R.color.grey_19)
    // The font may come back null, which is why applySpans takes a nullable Typeface.
    val typeFace = ResourcesCompat.getFont(context, R.font.roboto_bold)

    bind {
        // Build the text and make spans
        val text = "Contacts you have viewed (${item.usedContactQuota} of ${item.totalContactQuota})"
        val spannableString = SpannableString(text)

        // Find positions for both pairs
        val firstPair = findBetween(text, "(", "of")
        // Both lookups take the first "of", which works only because the fixed prefix contains
        // none. For "Contacts you have viewed (3 of 10)" the pairs are 26 to 28 (covering "3 ")
        // and 30 to 33 (covering " 10").
        val secondPair = findBetween(text, "of", ")")

        // Apply spans
        applySpans(spannableString, firstPair.first, firstPair.second, typeFace, color)
        applySpans(spannableString, secondPair.first, secondPair.second, typeFace, color)

        // Set the text
        countTextView.text = spannableString
    }
}

// Range from just after the first occurrence of start up to the first occurrence of end
private fun findBetween(s: String, start: String, end: String): Pair<Int, Int> {
    // If start is absent, indexOf gives -1, so the range begins at start.length - 1 rather than
    // failing.
    val startIndex = s.indexOf(start) + start.length
    val endIndex = s.indexOf(end)
    return startIndex to endIndex
}

private fun applySpans(
    string: SpannableString,
    start: Int,
    end: Int,
    typeface: Typeface?,
    color: Int
) {
    // Both spans share the same range, so the styled text is bold and coloured together.
    string.setSpan(CustomTypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    string.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

internal fun quaveVelDelegate(
    redirectTo: (RedirectionScreen) -> Unit,
) = adapterDelegateLayoutContainer<InboxEmptyCase, ListItem>(R.layout.contacts_viewed_empty_state_layout_new) {
    val binding = QuaveVelEmptyStateBinding.bind(itemView)
    // The click handler reads item when tapped, so it always redirects for the item most recently
    // bound to this holder.
    bind {
        binding.actionButton.setOnClickListener {
            redirectTo(item.redirectionScreen)
        }
    }
}
