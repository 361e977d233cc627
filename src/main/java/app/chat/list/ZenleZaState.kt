/*
 * Wraps a possibly null MiniProfileV2 as a ListItem so it can sit in a list with other items.
 */
package app.chat.list

import com.zalvara.android.feature.profile.detail.data.mini_profile.MiniProfileV2
import app.matches.listing.ListItem

data class ZenleZaState(
    val miniProfileV2: MiniProfileV2?
) : ListItem {
    override fun toString(): String {
        return "ZenleZaState(miniProfileV2=$miniProfileV2)"
    }

}
