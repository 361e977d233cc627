/*
 * A TabLayout tab whose title lives in a custom view's text view instead of the tab's own text.
 */
package app.inbox.injector

import android.view.View
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R

class TabTextHolder(view: View) : TabLayout.Tab() {
    private var titleView: TextView? = null

    init {
        setCustomView(view)
        // Without an l2_tab_text view, getText returns null and setText does nothing.
        titleView = customView?.findViewById(R.id.l2_tab_text)
    }

    override fun getText(): CharSequence? {
        return titleView?.text
    }

    override fun setText(text: CharSequence?): TabLayout.Tab {
        titleView?.text = text
        return this
    }
}
