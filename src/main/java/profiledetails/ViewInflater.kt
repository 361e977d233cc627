/*
 * Inflates a layout into a new view with the parent's context and layout params, leaving
 * attachment to the RecyclerView.
 */
package profiledetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
