/*
 * Builds the adapter delegate that shows ProfileId items as chat profile rows. For each new view
 * holder, the configurer takes a fresh view model from InjectorHolder. It hands the row view the
 * parent listener, the tracking params and that view model, then pairs the view and view model in
 * a ViewModelBinder. Each bind pushes the current item's id into both the view model and the view.
 * Observation is started on window attach and removed on detach, and recycling clears the view's
 * event.
 */
package app.chat.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.message.ScreenState
import app.databinding.ChatProfileListContainerBinding
import app.di5.InjectorHolder
import app.profile.state.ActionStateReceiver
import app.view.binding.ViewModelBinder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import di.factories.TrackingParams
import app.matches.listing.ListItem

object ChatProfileDelegates {
    /**
     * Renders each ProfileId as a chat profile row. The enabled flag and prinoVan apply to
     * every row this delegate binds.
     */
    fun createProfileDelegate(
        parentActionListener: ActionStateReceiver<ScreenState>,
        prinoVan: TrackingParams,
        enabled: Boolean = true
    ): AdapterDelegate<List<ListItem>> {

        val inflater = ChatProfileBinder
        // Matches on the item's runtime type alone, so every ProfileId in the list goes to this
        // delegate.
        val predicate = { item: Any?, _: List<Any?>, _: Int ->
            item is ProfileId
        }
        // This block runs once per view holder, not once per item, so the view model and binder
        // created here are reused for every item the holder later shows.
        val configurer = { binding: AdapterDelegateViewBindingViewHolder<ProfileId, ChatProfileListContainerBinding> ->
            //the viewModel associated with the UI component is always provided by the injector.
            val viewModel = InjectorHolder.injector.profileChatListItemViewModel()
            binding.binding.chatProfileListItemView.setParentActionListener(parentActionListener)
            binding.binding.chatProfileListItemView.setMPrinoVan(prinoVan)
            binding.binding.chatProfileListItemView.setAction(viewModel)
            val binder = ViewModelBinder(
                binding.binding.chatProfileListItemView,
                viewModel
            )

            binding.bind {
                // The bind callback runs each time the holder is given an item, so the shared
                // prinoVan and enabled values are set again before the new profile id.
                viewModel.prinoVan = prinoVan
                viewModel.setCallEnabled(enabled)
                viewModel.setProfileId(binding.item.id)
                binding.binding.chatProfileListItemView.setProfile(binding.item.id)
            }
            binding.onViewAttachedToWindow {
                // Observers are added only while the row is attached and dropped in the detach
                // callback below.
                binder.observeForever()
            }

            binding.onViewDetachedFromWindow { binder.removeObservers() }

            binding.onViewRecycled { binding.binding.chatProfileListItemView.clearEvent() }
        }
        // The per-call prinoVan, enabled flag and listener are captured by the configurer, so
        // separate calls produce delegates with their own settings.
        return adapterDelegateViewBinding(
            viewBinding = inflater,
            on = predicate,
            block = configurer,
            layoutInflater = ChatProfileInflaterProvider)
    }

    object ChatProfileInflaterProvider : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }

    object ChatProfileBinder : (LayoutInflater, ViewGroup) -> ChatProfileListContainerBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ChatProfileListContainerBinding {
            // The view is left detached because the RecyclerView adds item views itself.
            return ChatProfileListContainerBinding.inflate(
                layoutInflater, parent, false)
        }

    }

}
