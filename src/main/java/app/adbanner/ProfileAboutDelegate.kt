/*
 * Builds a list adapter delegate that renders about-me and family-details profile sections as an
 * expandable card. Each created view holder wires one expand listener. The listener rotates the
 * arrow, swaps the footer label and, on expand, posts a request event to the parent screen through
 * the given channel. The bind block fills the title and the first sub-section's text every time an
 * item is bound.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AboutMeSectionBinding
import app.matches.listing.ListItem
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Only ProfileSection items whose section is exactly "aboutYourself" or "familyDetails" match.
 * Other list items are left for other delegates.
 */
fun createAboutDelegate(
    parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<ProfileSection, ListItem, AboutMeSectionBinding>(
    { layoutInflater: LayoutInflater, parent: ViewGroup ->
        AboutMeSectionBinding.inflate(layoutInflater, parent, false)
    },
    { item, _, _ ->
        (item is ProfileSection) && item.section in listOf("aboutYourself", "familyDetails")
    },
    { parent: ViewGroup ->
        LayoutInflater.from(parent.context)
    },
) {
    // This is held once per view holder and is not reset in bind, so a recycled holder keeps its
    // last arrow angle.
    var direction = 90
    binding.expandableText.onExpanded { expanded ->
        // The arrow icon flips between 90 and 270 degrees on every toggle.
        direction = if (direction == 90) 270 else 90
        binding.iconImage.animate().rotation(direction.toFloat()).setDuration(300).start()
        if (expanded) {
            binding.footerText.text = context.getString(R.string.view_less)
            with(binding.root.viewScope) {
                launch {
                    // trySend does not suspend. If the channel is full or closed, the event is
                    // dropped and the result is ignored.
                    parentActionSendChannel.trySend(
                        ProfileDetailsFragment.Companion.ProfileDetailsEvent.RequestEvent(
                            "section_about_expanded",
                            null,
                            false,
                            ""
                        )
                    )
                }
            }
        } else {
            binding.footerText.text = context.getString(R.string.view_more)
        }
    }
    bind {
        // The expandable text comes from the first sub-section only. For example, a null or empty
        // sections list gives "".
        binding.bodyText.text = item.title
        binding.expandableText.text =
            item.sections?.getOrNull(0)?.content ?: ""
    }
}
