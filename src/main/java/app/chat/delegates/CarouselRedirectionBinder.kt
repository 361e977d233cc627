/*
 * Fills the empty-chat-list row based on its item's profile type, and connects its button to a
 * redirection callback. On each bind, the two known types each set a message, a button label and a
 * redirection. The click listener captures that redirection. handleClick passes it to the callback
 * only when it is set.
 */
package app.chat.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.View
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.presentation.recent_chat.delegates.ChatScreenRedirection
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.databinding.EmptyChatListBinding

internal class CarouselRedirectionBinder(
    private val adapterBinding: AdapterDelegateViewBindingViewHolder<EmptyChatListState, EmptyChatListBinding>,
    private val onRedirectionClick: (ChatScreenRedirection) -> Unit) : (List<Any>) -> Unit {
    /**
     * Runs on every bind and ignores payloads, so each rebind rereads the current item and
     * replaces the previous click listener.
     */
    override fun invoke(payloads: List<Any>) {

        // Other profile types leave the redirection unset, so a click does nothing
        var chatScreenRedirection: ChatScreenRedirection? = null
        when(adapterBinding.item.profileTypeConstants) {

            ProfileTypeConstants.recent_chat -> {
                adapterBinding.binding.text.text = adapterBinding.context.getString(R.string.there_are_no_recent_chats)
                adapterBinding.binding.button.text = adapterBinding.context.getString(R.string.go_to_my_matches)
                adapterBinding.binding.button.visibility = View.VISIBLE
                chatScreenRedirection = ChatScreenRedirection.MY_MATCHES
            }

            ProfileTypeConstants.unread_recent_chat -> {
                adapterBinding.binding.text.text = adapterBinding.context.getString(R.string.there_are_no_unread_messages)
                adapterBinding.binding.button.text = adapterBinding.context.getString(R.string.go_to_all_chats)
                adapterBinding.binding.button.visibility = View.VISIBLE
                chatScreenRedirection = ChatScreenRedirection.GO_TO_ALL_CHATS
            }

            else -> {}

        }
        // The listener keeps this bind's redirection, so a recycled row reports the value chosen
        // for the item it now shows.
        adapterBinding.binding.button.setOnClickListener { view ->
            handleClick(chatScreenRedirection, onRedirectionClick, view)
        }

    }

    private fun handleClick(
        chatScreenRedirection: ChatScreenRedirection?,
        onRedirectionClick: (ChatScreenRedirection) -> Unit,
        it: View
    ) {
        // A null here means the profile type matched neither branch above.
        chatScreenRedirection?.let {
            onRedirectionClick.invoke(chatScreenRedirection)
        }
    }
}
