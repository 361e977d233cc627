/*
 * Abstract base for adapter delegates that render a List<ListItem>; its attach and detach
 * overrides only forward to the AdapterDelegate superclass.
 */
package app.matches.delegate

import androidx.recyclerview.widget.RecyclerView
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

abstract class BaseCardDelegate : AdapterDelegate<List<ListItem>>() {

    protected override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    protected override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
