/*
 * Inflates the empty-chat-list binding against the parent without attaching it, because the
 * adapter adds the row to the parent itself.
 */
package app.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.EmptyChatListBinding

internal object CarouselBindingInflater : (LayoutInflater, ViewGroup) -> EmptyChatListBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): EmptyChatListBinding {
        return EmptyChatListBinding.inflate(layoutInflater, parent, false)
    }
}
