/*
 * Supplies the LayoutInflater from the parent view group's context, and so from its theme.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup

internal object InflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
