/*
 * Supplies the adapter delegate's LayoutInflater from the parent view's context.
 */
package app.searchcriteria

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterFactory: (ViewGroup) -> LayoutInflater {
    override operator fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
