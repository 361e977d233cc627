/*
 * Supplies a layout inflater taken from the parent view group's context.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup

object AdBannerInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
