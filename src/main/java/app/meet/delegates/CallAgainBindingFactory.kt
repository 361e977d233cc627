/*
 * Supplies CallAgainDelegate with a fresh MeetCallItemBinding for each new row view.
 */
package app.meet.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MeetCallItemBinding

internal object CallAgainBindingFactory : (LayoutInflater, ViewGroup) -> MeetCallItemBinding {
    /**
     * Passing false leaves attaching to the RecyclerView; the parent only supplies layout params.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): MeetCallItemBinding  =
        MeetCallItemBinding.inflate(layoutInflater, parent, false)
}
