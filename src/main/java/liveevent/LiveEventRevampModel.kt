/*
 * Adds a revamped widget fragment inside an Epoxy row once, keyed by the tag
 * "FenteRioWidgetFragment". On each attach to the window, the child fragment manager is searched
 * for that tag. Only when the tag is missing is a fragment added under it. The next attach then
 * finds the tag and adds nothing.
 */
package liveevent

import android.view.View
import android.view.ViewParent
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.RevampFenteRioEventNewWidgetFragment
import com.zalvara.android.utils.extensions.setCustomTouchListenerWithAnimation
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class LiveEventRevampModel(
    private val childFragmentManager: FragmentManager,
    private val fenteRioPassRefundExperiment: ExperimentBucket
): EpoxyModelWithHolder<LiveEventRevampModel.LiveEventRevampHolder>() {
    override fun createNewHolder(parent: ViewParent): LiveEventRevampHolder {
        return LiveEventRevampHolder()
    }

    override fun onViewAttachedToWindow(holder: LiveEventRevampHolder) {
        super.onViewAttachedToWindow(holder)
        // Any fragment carrying this tag counts as present, whatever its class.
        val fragment: RevampFenteRioEventNewWidgetFragment? = if (childFragmentManager.findFragmentByTag("FenteRioWidgetFragment") == null) {
            RevampFenteRioEventNewWidgetFragment()
        }
        else {
            null
        }
        if (fragment != null) {
            // add does not remove fragments already in widget_view. The tag passed here is what
            // the lookup above relies on.
            childFragmentManager.beginTransaction()
                .add(R.id.widget_view,fragment, "FenteRioWidgetFragment").commit()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.zalvara_live_event_card_widget_epoxy_revamp
    }
    class  LiveEventRevampHolder: EpoxyHolder(){
        override fun bindView(itemView: View) {
            // Each bind attaches the touch listener to the widget container, passing 0.95f.
            itemView.findViewById<View>(R.id.widget_view).setCustomTouchListenerWithAnimation(0.95f)

        }
    }
}
