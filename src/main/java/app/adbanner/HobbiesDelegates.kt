/*
 * Supplies a list adapter delegate that shows a profile's hobbies and interests as a header
 * followed by one chip per entry. The predicate claims only hobbiesInterests sections that have at
 * least one entry, and the binding inflater builds the layout. HobbiesDelegateBinder runs once per
 * view holder: it creates a LayoutInflater and registers HobbiesChipsBinder, which clears and
 * rebuilds the chips on every bind.
 */
package app.adbanner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProfileInterestsBinding
import app.databinding.ProfileInterestsChipBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

object HobbiesDelegates {

    fun createDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding<ProfileSection, ProfileInterestsBinding>(
            viewBinding = HobbiesBindingInflater,
            on = HobbiesItemPredicate::isHobbiesItem,
            block = HobbiesDelegateBinder,
            layoutInflater = HobbiesInflaterProvider,
        )

    private object HobbiesInflaterProvider : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }

    private object HobbiesBindingInflater : (LayoutInflater, ViewGroup) -> ProfileInterestsBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): ProfileInterestsBinding =
            ProfileInterestsBinding.inflate(layoutInflater, parent, false)
    }

    private object HobbiesItemPredicate {
        /**
         * A hobbiesInterests section whose sections list is null or empty is not claimed, so this
         * delegate never shows a card with a header and no chips. The list and index arguments are
         * not used.
         */
        fun isHobbiesItem(item: ListItem, list: List<ListItem>, index: Int): Boolean =
            item is ProfileSection &&
                item.section in listOf(
                    "hobbiesInterests",
                ) &&
                !item.sections.isNullOrEmpty()
    }

    private object HobbiesDelegateBinder :
        (AdapterDelegateViewBindingViewHolder<ProfileSection, ProfileInterestsBinding>) -> Unit {
        override fun invoke(
            binding: AdapterDelegateViewBindingViewHolder<ProfileSection, ProfileInterestsBinding>,
        ) {
            // Created once per view holder and reused by every later bind to inflate chips.
            val inflater = LayoutInflater.from(binding.context)

            binding.bind(
                HobbiesChipsBinder(
                    binding = binding,
                    inflater = inflater,
                )
            )
        }

        /**
         * Holds the holder and inflater from creation time and reads the current item on each
         * call.
         */
        private class HobbiesChipsBinder(
            private val binding: AdapterDelegateViewBindingViewHolder<ProfileSection, ProfileInterestsBinding>,
            private val inflater: LayoutInflater,
        ) : (List<Any>) -> Unit {
            override fun invoke(it: List<Any>) {
                (binding.binding.chipGroup.apply {
                    // A recycled holder still holds the previous item's chips; without this clear,
                    // each bind would add to them.
                    if (this.childCount != 0)
                        this.removeAllViews()
                })

                (binding.binding.headerText.apply {
                    text = binding.item.title
                })
                // For example, an item with three entries ends up with exactly three chips,
                // because the group was emptied above.
                binding.item.sections?.forEach {
                    // attachToParent is true, so inflating already adds the chip to the chip
                    // group, and no addView call is needed.
                    val chipBinding = ProfileInterestsChipBinding.inflate(
                        inflater,
                        binding.binding.chipGroup,
                        true,
                    )
                    chipBinding.interestChip.text = it.label
                    // The icon comes from getSectionDrawable, given the entry, the parent section
                    // name and the holder's context.
                    chipBinding.interestChip.chipIcon = getSectionDrawable(
                        sectionData = it,
                        section = binding.item.section,
                        context = binding.context,
                    )
                }
            }
        }
    }
}
