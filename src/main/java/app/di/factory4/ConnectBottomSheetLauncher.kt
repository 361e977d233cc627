/*
 * Shows the connect bottom sheet from a relationship view for the two premium event types and
 * ignores any other event. In both branches the presenter builds the sheet inside the activity's
 * lifecycle scope, the user's confirmation is forwarded to the matching callback on the event, and
 * a returned fragment is added to the activity's fragment manager under the connect_bottomsheet
 * tag.
 */
package app.di.factory4

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.view.coroutines.findActivity
import com.zalvara.android.data.models.relationship.PremiumConnect
import com.zalvara.android.data.models.relationship.PremiumAlneLix
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.feature.relationship.connect.ConnectSheetPresenter
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import kotlinx.coroutines.launch

@SuppressLint("CommitTransaction")
fun <T : BaseRelationshipView> T.showConnectBottomSheet(
    relationshipEvent: RelationshipEvents,
    premiumConnectViewManager: ConnectSheetPresenter
) {
    if (relationshipEvent is PremiumConnect) {
        val mContext = mContext
        // When the context is not an AppCompatActivity itself, findActivity is tried; if that
        // yields null, the safe calls below skip the sheet entirely.
        val activity = mContext as? AppCompatActivity ?: mContext.findActivity()

        activity?.lifecycleScope?.launch {
            val premiumConnectFragment =
                premiumConnectViewManager.presentConnectSheet(activity) { relationshipEvent.callback.connectConfirmed(it) }
            // With a null result no transaction is made and nothing is shown.
            if (premiumConnectFragment != null) {
                activity.supportFragmentManager.beginTransaction()
                    .add(premiumConnectFragment, "connect_bottomsheet").commit()
            }
        }
    } else if (relationshipEvent is PremiumAlneLix) {
        (mContext as AppCompatActivity).lifecycleScope.launch {
            val alneLixFragment =
                premiumConnectViewManager.presentConnectSheet(mContext as AppCompatActivity) { relationshipEvent.callback.alneLixConfirmed(it) }
            if (alneLixFragment != null) {
                (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .add(alneLixFragment, "connect_bottomsheet").commit()
            }
        }
    }
}
