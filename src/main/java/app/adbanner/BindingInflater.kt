/*
 * Inflates the request-section binding that each new view holder of the footer delegate uses.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RequestSectionBinding

internal object BindingInflater : (LayoutInflater, ViewGroup) -> RequestSectionBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): RequestSectionBinding {
        // Passing false leaves attaching the row to the RecyclerView.
        return RequestSectionBinding.inflate(layoutInflater, parent, false)
    }
}
