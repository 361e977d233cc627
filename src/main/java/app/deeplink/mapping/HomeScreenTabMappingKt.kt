/*
 * Translates a HomeScreenTabMapping into an integer tab position.
 */
package app.deeplink.mapping

import com.zalvara.kmm.deeplink.view_interactions.HomeScreenTabMapping

fun HomeScreenTabMapping.toTabPosition(): Int {
    // Values the when below does not list keep this default of 1.
    var tabPosition = 1
    when(this) {
        HomeScreenTabMapping.MATCHES -> tabPosition = 1
        HomeScreenTabMapping.CHAT -> tabPosition = 3

    }
    return tabPosition
}
