/*
 * Inflates a gating banner row from the parent's context, unattached so the RecyclerView adds it
 * itself.
 */
package app.matches.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object GatingBannerCardInflater {

    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

}
