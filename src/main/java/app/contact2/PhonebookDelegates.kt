/*
 * Builds the adapter delegates for a phonebook list of ListItem. Each function returns a delegate
 * tied to one layout, and that delegate takes the items that are instances of its first type
 * parameter. The padded and loader delegates only inflate a layout. The count delegate writes
 * styled text. The contact detail delegate binds a ContactDetailsView, reports each bound
 * position, wires the profile-open and action callbacks, and forwards attach and detach events to
 * the view.
 */
package app.contact2

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.contact.ContactActionBase
import app.matches.tabs.ProfileClickListener
import app.matches.tabs.ProfileComparators
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.text.CustomTypefaceSpan
import di.factories.TrackingParams

/**
 * Handles NoOpAction items, and its empty block means nothing is bound.
 */
fun paddedItemDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegate<NoOpAction, ListItem>(R.layout.layout_padded_item) { }
}

fun contactsCountDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegate<ContactCounts, ListItem>(R.layout.contacts_count_item) {
        bind {
            // The !! throws if the layout has no count_text_view.
            val countTxt = itemView.findViewById<TextView>(R.id.count_text_view)!!
            val context = countTxt.context
            applyCountSpans(countTxt, context, item.countString)
        }
    }
}

// Bolds and colours the text between '(' and "of", and the last word up to ')'.
private fun applyCountSpans(txtView: TextView, context: Context, profilesCount: String) {
    // Example: the count "3 of 10" gives "  Contacts you have viewed (3 of 10)". The first span
    // runs from 28 to 30, which is "3 ", and the second runs from 32 to 35, which is " 10".
    val sentence = "  Contacts you have viewed (${profilesCount})"
    val start1 = sentence.indexOfFirst { it == '(' } + 1
    // The count must contain "of". Otherwise end1 is -1 and setSpan rejects the range.
    val end1 = sentence.indexOf("of")
    val start2 = sentence.indexOfLast { it == ' ' }
    val end2 = sentence.indexOfFirst { it == ')' }

    // The same colour is used for both ranges.
    val fontColor = ContextCompat.getColor(context, R.color.grey_19)
    val spannable = SpannableString(sentence)

    // Each range gets its own span objects, because setting an already attached span again only
    // moves it.
    spannable.setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold)),
        start1, end1,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(fontColor),
        start1, end1,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannable.setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold)),
        start2, end2,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(fontColor),
        start2, end2,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    txtView.text = spannable
}


/**
 * Handles ProfileComparators items and only shows the loader layout.
 */
fun loaderDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<ProfileComparators, ListItem>(R.layout.list_item_delegate_loader) { }
}

fun contactDetailDelegate(
    actionHandler: (ContactActionBase) -> Boolean,
    scrollListener: (Int) -> Unit,
    prinoVan: TrackingParams,
    profileClickListener: ProfileClickListener,
): AdapterDelegate<List<ListItem>> {

    return adapterDelegateLayoutContainer<ProfileId, ListItem>(R.layout.item_phonebook_contact_detail) {
        bind {
            val contactDetailView = itemView.findViewById<ContactDetailsView>(R.id.contact_detail_view)
            // Calls scrollListener with the adapter position on every bind, before the view is set
            // up.
            scrollListener(adapterPosition)
            // The click lambda finds the profile picture view when it runs. It opens the profile
            // with the item id, the current position, the inbox phonebook profile type and
            // prinoVan.
            contactDetailView.setProfileAndClickListener(item, prinoVan) {
                val profileImageView = itemView.findViewById<View>(R.id.iv_profile_pic)
                profileClickListener.openProfileWithDefaults(
                    profileImageView,
                    item.id,
                    adapterPosition,
                    ProfileTypeConstants.inbox_phone_book,
                    prinoVan
                )
            }
            contactDetailView.setUpActionListener(actionHandler)
        }

        // A recycled view gets its attach and detach calls through these hooks, so each one looks
        // the view up again.
        onViewAttachedToWindow {
            val contactDetailView = itemView.findViewById<ContactDetailsView>(R.id.contact_detail_view)
            contactDetailView.onViewAttached()
        }
        onViewDetachedFromWindow {
            val contactDetailView = itemView.findViewById<ContactDetailsView>(R.id.contact_detail_view)
            contactDetailView.onViewDetached()
        }
    }
}
