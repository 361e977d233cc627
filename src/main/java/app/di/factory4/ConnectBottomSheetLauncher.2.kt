/*
 * Shows the connect bottom sheet for a premium connect event from any ConnectCtaController and
 * routes the sheet's result to that event's callback. Only PremiumConnect2 and PremiumPribeFen do
 * anything; any other UiEvent is ignored.
 */
package app.di.factory4

import app.chat.messaging.ConnectCtaController
import app.engagement.state.PremiumConnect2
import app.engagement.state.PremiumPribeFen
import app.engagement.state.UiEvent
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.relationship.connect.ConnectSheetPresenter
import kotlinx.coroutines.launch

fun <T : ConnectCtaController> T.showConnectBottomSheetFor(
    relationshipEvent: UiEvent,
    premiumConnectViewManager: ConnectSheetPresenter
) {
    // PremiumConnect2 is presented inside lifecycleScope, so that work is cancelled once the owner
    // is destroyed. PremiumPribeFen is presented at once, on the caller's thread.
    if (relationshipEvent is PremiumConnect2) {
        lifecycleOwner.lifecycleScope.launch {
            val premiumConnectFragment =
                premiumConnectViewManager.presentConnectSheetIn(fragmentManager, lifecycleOwner) {
                    relationshipEvent.callback.onConnectConfirmed(it)
                }
            // When the presenter returns null, nothing is added. The fragment is added under a tag
            // with no container, and commit only schedules the transaction.
            if (premiumConnectFragment != null) {
                fragmentManager.beginTransaction()
                    .add(premiumConnectFragment, "connect_bottomsheet").commit()
            }
        }
    } else if (relationshipEvent is PremiumPribeFen) {
        premiumConnectViewManager.presentConnectSheetIn(fragmentManager, lifecycleOwner) {
            relationshipEvent.callback.onAlneLixConfirmed(it)
        }?.let {
            fragmentManager.beginTransaction().add(it, "connect_bottomsheet").commit()
        }

    }
}
