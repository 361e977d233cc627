/*
 * Function object returning a LayoutInflater built from the parent's context, passed as the
 * inflater provider to the upgrade banner delegate.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LayoutInflaterProvider : (
        ViewGroup,
    ) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
