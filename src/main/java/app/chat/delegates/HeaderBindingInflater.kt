package app.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RecentChatHeaderBinding

internal object HeaderBindingInflater : (LayoutInflater, ViewGroup) -> RecentChatHeaderBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): RecentChatHeaderBinding {
        // false leaves attaching the header view to the RecyclerView, not the inflater.
        return RecentChatHeaderBinding.inflate(p1, p2, false)
    }
}
