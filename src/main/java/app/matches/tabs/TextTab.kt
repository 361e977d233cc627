/*
 * Wraps a caller-supplied view as a TabLayout tab whose title is a TextView found by id. Setting
 * the title "Search" also makes the view's tabIcon visible, without changing its image.
 */
package app.matches.tabs

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.appsflyer.R
import com.google.android.material.tabs.TabLayout

class TextTab(view: View): TabLayout.Tab() {
    init {
        customView = view
    }

    override fun getText(): CharSequence? = this.customView?.findViewById<TextView>(R.id.text)?.text

    /**
     * A later title other than "Search" does not hide an icon that was shown earlier.
     */
    override fun setText(text: CharSequence?): TabLayout.Tab {
        val titleView = this.customView?.findViewById<TextView>(R.id.text)
        titleView?.text = text

        // show the icon on the search tab
        if (text == "Search") customView?.findViewById<AppCompatImageView>(com.gujaratishaadi.android.R.id.tabIcon)?.visibility = View.VISIBLE

        return this
    }

}
