/*
 * Supplies a list adapter delegate that shows a placeholder card for profile sections named
 * loading. The predicate claims those items and the binding inflater builds the layout. The binder
 * registers a bind callback that does nothing, since the card shows no item data.
 */
package app.adbanner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LoadingStateSectionBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

object LoadingDelegates {

    fun createDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding<ProfileSection, LoadingStateSectionBinding>(
            viewBinding = LoadingBindingInflater,
            on = LoadingItemPredicate::isLoadingItem,
            block = LoadingDelegateBinder,
            layoutInflater = LoadingInflaterProvider,
        )

    private object LoadingInflaterProvider : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }

    private object LoadingBindingInflater :
        (LayoutInflater, ViewGroup) -> LoadingStateSectionBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): LoadingStateSectionBinding {
            // The layoutInflater argument is not used. A new inflater is taken from the parent's
            // context, the same source the inflater provider uses.
            return LoadingStateSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        }
    }

    private object LoadingItemPredicate {
        /**
         * Matches on the section name alone, with no isGamified or sections check such as the
         * details and hobbies predicates apply.
         */
        fun isLoadingItem(item: ListItem, list: List<ListItem>, index: Int): Boolean =
            item is ProfileSection && item.section == "loading"
    }

    private object LoadingDelegateBinder :
        (AdapterDelegateViewBindingViewHolder<ProfileSection, LoadingStateSectionBinding>) -> Unit {
        override fun invoke(
            binding: AdapterDelegateViewBindingViewHolder<ProfileSection, LoadingStateSectionBinding>,
        ) {
            // A bind block is still registered, so each bind calls LoadingPayloadConsumer, which
            // ignores the payload list.
            binding.bind(LoadingPayloadConsumer)
        }

        private object LoadingPayloadConsumer : (List<Any>) -> Unit {
            override fun invoke(it: List<Any>) {
                // The loading placeholder has no item data to bind.
            }
        }
    }
}
