/*
 * Opens the deleted-list refine bottom sheet with a preselected filter and the member's gender,
 * then reports the user's pick back to the caller. Each chosen refine type is mapped to an index
 * and a tracking event, so the caller's option list has to follow the order of that mapping.
 */
package inbox.refine

import androidx.fragment.app.FragmentManager
import app.inbox.card.deletedRefineToTracking
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.refine.InboxDeletedRefineBottomSheet
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class DeletedRefineDialogLauncher(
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
        val refineSheet = InboxDeletedRefineBottomSheet.newInstance(
            defaultFilterSelection = defaultFilterSelection,
            gender = gender
        )
        refineSheet.setOnRefineTypeSelectedListener { refineType ->
            val (index, event) = refineType.deletedRefineToTracking()
            // The caller is told about the choice first and the event is tracked after;
            // refineOptionList needs an entry at every index the mapping can return.
            onOptionSelected(refineOptionList[index])
            tracking.track(event)
        }
        refineSheet.setOnDismissListener {
            tracking.track(InboxReceivedFiltersTracking.Events.dismissed_deleted_list)
        }
        // Back presses and outside taps do not close the sheet.
        refineSheet.isCancelable = false
        // The opened event is sent before the sheet is shown.
        tracking.track(InboxReceivedFiltersTracking.Events.opened_deleted_list)
        refineSheet.show(fragmentManager, "deleted_refine_bottomsheet")
    }
}
