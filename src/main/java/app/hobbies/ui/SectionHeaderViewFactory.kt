package app.hobbies.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates hobbies section header views.
 */
internal object SectionHeaderViewFactory : (ViewGroup, Int) -> View {
    /**
     * Inflates a view for hobbies section header items.
     *
     * @param parent The parent ViewGroup that will contain the inflated view.
     * @param layoutRes The layout resource ID to inflate.
     * @return The inflated view.
     */
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        // Passing parent keeps the layout's LayoutParams; attachToRoot stays false because the
        // list attaches the row itself.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
