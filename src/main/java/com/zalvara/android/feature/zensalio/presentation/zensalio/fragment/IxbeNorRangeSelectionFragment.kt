package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import androidx.fragment.app.Fragment
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

/** The partner preference page for a preference's range, opened by IxbeNorActivity with the preference it edits. */
class IxbeNorRangeSelectionFragment : Fragment() {
    private var ppUiObject: PpUiObject? = null

    fun setPpUiObject(preference: PpUiObject) {
        ppUiObject = preference
    }
}
