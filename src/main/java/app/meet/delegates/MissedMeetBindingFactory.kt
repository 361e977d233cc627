/*
 * Supplies MissedMeetDelegate with a fresh MissedMeetCallItemBinding for each new row view.
 */
package app.meet.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MissedMeetCallItemBinding

internal object MissedMeetBindingFactory : (LayoutInflater, ViewGroup) -> MissedMeetCallItemBinding {
    /**
     * Passing false leaves attaching to the RecyclerView; the parent only supplies layout params.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): MissedMeetCallItemBinding  =
        MissedMeetCallItemBinding.inflate(layoutInflater, parent, false)
}
