/*
 * A TabLayout tab whose text lives in a custom view. The constructor installs the view and finds
 * its tab_text_view, and getText and setText read and write that label instead of the tab's own
 * text.
 */
package app.inbox.tabs

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R

class TabTitleHolder(view: View) : TabLayout.Tab() {

    private var titleView: TextView?

    init {
        setCustomView(view)
        // If the view lacks tab_text_view, titleView stays null; setText then changes nothing and
        // getText returns null.
        titleView = customView?.findViewById(R.id.tab_text_view)
    }


    override fun getText(): CharSequence? {
        return titleView?.text
    }

    override fun setText(text: CharSequence?): TabLayout.Tab {
        titleView?.text = text
        return this
    }
}
