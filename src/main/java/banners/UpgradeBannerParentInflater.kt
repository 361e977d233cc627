/*
 * Gives the upgrade banner delegate a LayoutInflater taken from the parent view's context.
 */
package banners

import android.view.LayoutInflater
import android.view.ViewGroup

internal object UpgradeBannerParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
