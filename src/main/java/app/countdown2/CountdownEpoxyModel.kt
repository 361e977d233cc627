/*
 * Epoxy model for a fixed widget layout. Its holder keeps no view references and its bindView does
 * nothing, so the model passes no data to the view.
 */
package app.countdown2

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.gujaratishaadi.android.R

class CountdownEpoxyModel : EpoxyModelWithHolder<CountdownEpoxyModel.CountdownViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.zalvara_live_widget_epoxy
    }

    override fun createNewHolder(parent: ViewParent): CountdownViewHolder {
        return CountdownViewHolder()
    }

    class CountdownViewHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {
            // Nothing to bind
        }

    }
}
