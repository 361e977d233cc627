/*
 * Inflates the layout id it is given into the parent's context without attaching it, and serves as
 * createVerifiedBannerDelegate's view factory.
 */
package app.velviro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object VerifiedBannerViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(
        parent: ViewGroup,
        viewType: Int,
    ): View {
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    }
}
