package app.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.EmptyChatListBinding

internal object CarouselBindingInflater : (LayoutInflater, ViewGroup) -> EmptyChatListBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): EmptyChatListBinding {
        // false leaves attaching the item view to the RecyclerView, not the inflater.
        return EmptyChatListBinding.inflate(p1, p2, false)
    }
}
