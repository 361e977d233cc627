/*
 * Supplies CallBackDelegate with a fresh ChatPremiumMeetCallBinding for each new row view.
 */
package app.meet.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChatPremiumMeetCallBinding

internal object CallBackBindingFactory : (LayoutInflater, ViewGroup) -> ChatPremiumMeetCallBinding {
    /**
     * Passing false leaves attaching to the RecyclerView; the parent only supplies layout params.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ChatPremiumMeetCallBinding  =
        ChatPremiumMeetCallBinding.inflate(layoutInflater, parent, false)
}
