/*
 * Builds layout params that fill the parent with side margins of getPixels(10f), a top margin of
 * getPixels(5f), and a bottom margin that also clears the bottom menu's current height.
 */
package app.addons.layout

import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

object BottomMenuLayouts {
    fun createBottomMenuParams(): ViewGroup.LayoutParams {
        // With no bottom menu view, the height counts as 0, so the bottom margin is just
        // getPixels(10f).
        val bottomMenuHeight = TabsAndBottomHelperSingleton.getInstance().ll_bottom_menu?.height ?: 0
        val bottomMargin = bottomMenuHeight + ZalvaraUtils.getPixels(10f)

        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(ZalvaraUtils.getPixels(10f), ZalvaraUtils.getPixels(5f), ZalvaraUtils.getPixels(10f), bottomMargin)
        }
    }
}
