/*
 * Builds two adapter delegates for a list of ListItem, one for the ChatMyMatchesCarousel object
 * and one for FreeChatMatchesCarouselItem rows. Each delegate is assembled from four singleton
 * function objects: an inflater provider, a binder that inflates the row's view binding, a
 * type-check predicate and a configurer run for each new view holder. The adapter asks the
 * predicate which delegate owns an item. It then gets a LayoutInflater from the provider and
 * passes it to the binder. The configurer receives the resulting holder.
 */
package app.chat.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChatMatchesCarouselContainerBinding
import app.databinding.FreeChatCarouselBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

object ChatCarouselDelegates{

    /**
     * The predicate ignores the list and position and only tests whether the item is the
     * ChatMyMatchesCarousel singleton.
     */
    fun chatMyMatchesCarouselDelegate(): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding(
            viewBinding = ChatCarouselBinder,
            on = { item, _, _ -> item is ChatMyMatchesCarousel },
            block = ChatCarouselConfigurer,
            layoutInflater = ChatInflaterProvider
        )
    }

    /**
     * Claims every FreeChatMatchesCarouselItem in the list, whatever its position.
     */
    fun chatStateDelegate(): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding(
            viewBinding = ChatStateBinder,
            on = { item, _, _ -> item is FreeChatMatchesCarouselItem },
            block = ChatStateConfigurer,
            layoutInflater = ChatStateInflaterProvider
        )
    }
    /**
     * Takes the inflater from the parent's context, so the row is inflated with the parent's
     * theme.
     */
    object ChatInflaterProvider : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }

    object ChatCarouselBinder :
        (LayoutInflater, ViewGroup) -> ChatMatchesCarouselContainerBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ChatMatchesCarouselContainerBinding {
           // The row is inflated with attachToParent false because RecyclerView adds the item view
           // itself; attaching here as well would give the view a parent twice.
           return ChatMatchesCarouselContainerBinding.inflate(
                layoutInflater, parent, false
            )
        }
    }

    object ChatStateInflaterProvider : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }

    object ChatStateBinder :
        (LayoutInflater, ViewGroup) -> FreeChatCarouselBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): FreeChatCarouselBinding {
            // As with the carousel binder, the view is left detached so the RecyclerView can
            // attach it.
            return FreeChatCarouselBinding.inflate(
                layoutInflater, parent, false
            )
        }
    }

    object ChatCarouselConfigurer :
        (AdapterDelegateViewBindingViewHolder<ChatMyMatchesCarousel, ChatMatchesCarouselContainerBinding>) -> Unit {
        override fun invoke(binding: AdapterDelegateViewBindingViewHolder<ChatMyMatchesCarousel, ChatMatchesCarouselContainerBinding>) {

        }
    }

    object ChatStateConfigurer :
        (AdapterDelegateViewBindingViewHolder<FreeChatMatchesCarouselItem, FreeChatCarouselBinding>) -> Unit {
        override fun invoke(binding: AdapterDelegateViewBindingViewHolder<FreeChatMatchesCarouselItem, FreeChatCarouselBinding>) {

        }
    }
}
