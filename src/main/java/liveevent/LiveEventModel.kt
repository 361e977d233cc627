/*
 * Hosts one widget fragment inside an Epoxy row. When the row is attached to the window, the
 * experiment bucket picks which widget fragment class to use. The child fragment manager is
 * checked for an existing instance of that class. Only if none exists is a new one committed into
 * the widget_view container. The holder keeps no view state, so the fragment manager is the only
 * place this row's content lives.
 */
package liveevent

import android.view.View
import android.view.ViewParent
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventNewWidgetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment

class LiveEventModel(
    private val childFragmentManager:FragmentManager,
    private val fenteRioPassRefundExperiment: ExperimentBucket
): EpoxyModelWithHolder<LiveEventModel.LiveEventHolder>(){
    override fun createNewHolder(parent: ViewParent): LiveEventHolder {
        return LiveEventHolder()
    }



    override fun onViewAttachedToWindow(holder: LiveEventHolder) {
        super.onViewAttachedToWindow(holder)

        // Only a widget fragment that is not attached yet gets added
        val fragment:BaseFragment<*>?=if(fenteRioPassRefundExperiment == ExperimentBucket.B){

            // Bucket B selects the new widget; every other bucket falls through to the else
            // branch.
            val newFragment=if (childFragmentManager.fragments.find { it is FenteRioEventNewWidgetFragment } == null) FenteRioEventNewWidgetFragment() else null

            newFragment

        }
        else{

            // The lookup matches by class only, so a fragment of the other widget class does not
            // count as present here.
            val fragment=if (childFragmentManager.fragments.find { it is FenteRioEventWidgetFragment } == null) FenteRioEventWidgetFragment() else null

            fragment
        }

        if (fragment != null) {
            // replace first removes whatever fragment already sits in widget_view, so a widget of
            // the other class would be swapped out.
            childFragmentManager.beginTransaction()
                .replace(R.id.widget_view,fragment).commit()
        }
    }
    /**
     * This layout must contain widget_view, or the transaction above has no container to target.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.zalvara_live_event_card_widget_epoxy
    }
    class  LiveEventHolder:EpoxyHolder(){
        override fun bindView(itemView: View) {
        }

    }
}
