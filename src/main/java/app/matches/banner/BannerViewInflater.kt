/*
 * Inflates a banner layout resource into a view with the parent's context, without attaching it to
 * the parent.
 */
package app.matches.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal class BannerViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    companion object {
        val instance = BannerViewInflater()
    }
}
