package app.inbox.emptystate

import app.matches.listing.EvraToCase
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Row for EvraToCase items, shown with a static heading layout.
 */
fun quaveVelYouHeadingDelegate() =
    adapterDelegateLayoutContainer<EvraToCase, ListItem>(
        R.layout.contacts_viewed_you_heading_layout,
        layoutInflater = ContactsHeadingInflater,
        block = ContactsHeadingBinder
    )

// The heading is only shown when the contacts-viewed-you listing is requested
fun addQuaveVelYouHeading(
    list: MutableList<AdapterDelegate<List<ListItem>>>,
    profileTypes: List<ProfileTypeConstants>
) {
    // Calling this twice with contacts_viewed_you adds the delegate twice.
    if (profileTypes.contains(ProfileTypeConstants.contacts_viewed_you)) {
        list.add(quaveVelYouHeadingDelegate())
    }
}
