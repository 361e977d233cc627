/*
 * Wraps a caller-supplied view as a TabLayout tab whose title is a TextView found by id inside
 * that view. Setting the text also shows the tab icon and sets its image for the titles "Search"
 * and "Near Me". Other titles leave the icon as the layout defines it.
 */
package app.matches.tabs

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R

class IconTab(view: View) : TabLayout.Tab() {
    init {
        customView = view
    }

    /**
     * Both lookups are null-safe, so a view without tabIcon is left unchanged.
     */
    private fun setTabIcon(resId: Int) {
        customView?.findViewById<AppCompatImageView>(R.id.tabIcon)?.visibility = View.VISIBLE
        customView?.findViewById<AppCompatImageView>(R.id.tabIcon)?.setImageResource(resId)
    }


    override fun getText(): CharSequence? = this.customView?.findViewById<TextView>(com.appsflyer.R.id.text)?.text


    override fun setText(text: CharSequence?): TabLayout.Tab {
        val titleView = this.customView?.findViewById<TextView>(com.appsflyer.R.id.text)
        titleView?.text = text

        // set tab icon based on the tab title
        if (text == "Search") setTabIcon(R.drawable.matches_tab_icon_selector_search) else if (text == "Near Me") setTabIcon(R.drawable.matches_tab_icon_selector_near_me)

        // Returns this so calls can be chained.
        return this
    }
}
