package app.ui.textexpand

import android.view.LayoutInflater
import android.view.ViewGroup

// define a provider for the inflater
object InflaterProvider : Function1<ViewGroup, LayoutInflater> {
    /**
     * Uses the parent's context, so the inflated view picks up the parent's theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
