/*
 * Shows the sent-list refine bottom sheet, prefilled with the current filter and the member's
 * gender, and passes the chosen option to the caller. The chosen refine type becomes a list index
 * and a tracking event, and opening, picking and dismissing the sheet each send their own event.
 */
package inbox.refine

import androidx.fragment.app.FragmentManager
import app.inbox.card.sentRefineToTracking
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.refine.InboxSentRefineBottomSheet
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class SentRefineDialogLauncher(
    private val tracking: InboxReceivedFiltersTracking,
    private val iPreferenceHelper: IPreferenceHelper
) {

    fun showRefineSheet(
        defaultFilterSelection: String,
        refineOptionList: List<ProfileTypeConstants>,
        onOptionSelected: (selectedFilter: ProfileTypeConstants) -> Unit,
        fragmentManager: FragmentManager
    ) {
        val gender = iPreferenceHelper.getMemberInfo().gender
        val refineSheet = InboxSentRefineBottomSheet.newInstance(
            defaultFilterSelection = defaultFilterSelection,
            gender = gender
        )
        refineSheet.setOnRefineTypeSelectedListener { refineType ->
            val (index, event) = refineType.sentRefineToTracking()
            // The mapped index is used directly, so the option list must match the order that
            // sentRefineToTracking assumes.
            onOptionSelected(refineOptionList[index])
            tracking.track(event)
        }
        refineSheet.setOnDismissListener {
            tracking.track(InboxReceivedFiltersTracking.Events.dismissed_sent_list)
        }
        // The sheet cannot be cancelled by a back press or an outside tap.
        refineSheet.isCancelable = false
        tracking.track(InboxReceivedFiltersTracking.Events.opened_sent_list)
        // The tag names this sheet inside the fragment manager.
        refineSheet.show(fragmentManager, "sent_refine_bottomsheet")
    }
}
