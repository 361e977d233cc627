/*
 * Inflates the timestamp section layout that date separator rows in the chat list use.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TimestampSectionBinding

object BindingInflater : (LayoutInflater, ViewGroup) -> TimestampSectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TimestampSectionBinding {
        // Passing false returns the row unattached, so the list can add it itself.
        return TimestampSectionBinding.inflate(inflater, parent, false)
    }
}
