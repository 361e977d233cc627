/*
 * Supplies a list adapter delegate that draws gamified astro and family profile sections as a
 * locked card with an icon, two texts and an action button. createDelegate passes four pieces to
 * the adapterDelegateViewBinding DSL: a predicate that picks the items, a binding inflater, an
 * inflater provider, and DetailsItemBinder, which fills the card on each bind. Pressing the button
 * turns the item's footer into a request event sent on the channel the caller passes in.
 */
package app.adbanner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.databinding.LockedSectionBinding
import app.matches.listing.ListItem
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

object DetailsDelegates {

    /**
     * The one channel is shared by every view holder's binder, so all cards of this type report
     * clicks to the same receiver.
     */
    fun createDelegate(
        parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>,
    ): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding<ProfileSection, LockedSectionBinding>(
            viewBinding = DetailsBindingInflater,
            on = DetailsItemPredicate::isDetailsItem,
            binding = { binding ->
                binding.bind(DetailsItemBinder(binding, parentActionSendChannel))
            },
            layoutInflater = DetailsInflaterProvider,
        )

    private object DetailsInflaterProvider : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }

    private object DetailsBindingInflater :
        (LayoutInflater, ViewGroup) -> LockedSectionBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): LockedSectionBinding =
            LockedSectionBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * All three checks must hold. For example, a familyDetails section with isGamified false is
     * not claimed here. The list and index arguments are not used.
     */
    private object DetailsItemPredicate {
        fun isDetailsItem(item: ListItem, list: List<ListItem>, index: Int): Boolean =
            item is ProfileSection
                && item.section in listOf("astroDetails", "familyDetails", "familyDetailsV2")
                && item.isGamified
    }

    /**
     * Built once per view holder while the holder's item changes on each bind, so every read goes
     * through binding.item rather than a stored copy.
     */
    private class DetailsItemBinder(
        private val binding: AdapterDelegateViewBindingViewHolder<ProfileSection, LockedSectionBinding>,
        private val parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>,
    ) :
        (List<Any>) -> Unit {
        override fun invoke(it: List<Any>) {
            // familyDetails and familyDetailsV2 share one drawable, and setImageResource runs only
            // when a resource was chosen.
            when (binding.item.section) {
                "familyDetails" -> R.drawable.ic_family_gamified_v2
                "astroDetails" -> R.drawable.ic_astro_gamified_v2
                "familyDetailsV2" -> R.drawable.ic_family_gamified_v2
                else -> null
            }?.apply {
                binding.binding.iconView.setImageResource(this)
            }

            // With no footer, the two footer texts are set to null and show as empty.
            binding.binding.descriptionText.text = binding.item.title
            binding.binding.titleText.text = binding.item.footer?.description
            binding.binding.actionButton.text = binding.item.footer?.buttonText

            // The listener is set again on every bind and replaces the previous one. It reads the
            // item when clicked, so it uses whichever item is bound at that moment.
            binding.binding.actionButton.setOnClickListener { view ->
                onFooterClick(binding, parentActionSendChannel, view)
            }
        }

        private fun onFooterClick(
            binding: AdapterDelegateViewBindingViewHolder<ProfileSection, LockedSectionBinding>,
            parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>,
            view: View,
        ) {
            // Without a footer there is no URL to request, so the click does nothing.
            if (binding.item.footer != null) {
                view.viewScope.launch {
                    // trySend does not suspend. If the channel is full or closed, the event is
                    // dropped and the result is ignored. A missing button text becomes an empty
                    // string for the progress bar.
                    parentActionSendChannel.trySend(
                        ProfileDetailsFragment.Companion.ProfileDetailsEvent.RequestEvent(
                            url = binding.item.footer!!.url,
                            params = binding.item.footer!!.params,
                            isProgressBarRequired = true,
                            buttonTextToShowInProgressBar =
                            binding.item.footer!!.buttonText ?: "",
                        )
                    )
                }
            }
        }
    }
}
