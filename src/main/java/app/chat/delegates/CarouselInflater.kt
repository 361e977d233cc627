/*
 * Gives the empty-chat-list delegate a LayoutInflater built from the parent view's context.
 */
package app.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object CarouselInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
