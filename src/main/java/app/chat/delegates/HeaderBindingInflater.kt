/*
 * Inflates the recent-chat header binding against the parent without attaching it, because the
 * adapter attaches the row itself.
 */
package app.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RecentChatHeaderBinding

internal object HeaderBindingInflater : (LayoutInflater, ViewGroup) -> RecentChatHeaderBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): RecentChatHeaderBinding {
        return RecentChatHeaderBinding.inflate(layoutInflater, parent, false)
    }
}
