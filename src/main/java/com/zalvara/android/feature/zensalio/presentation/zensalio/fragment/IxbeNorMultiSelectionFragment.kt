package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import androidx.fragment.app.Fragment
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

/** The partner preference page for the options of a multi-choice preference, opened by IxbeNorActivity with the preference it edits. */
class IxbeNorMultiSelectionFragment : Fragment() {
    private var ppUiObject: PpUiObject? = null

    fun setPpUiObject(preference: PpUiObject) {
        ppUiObject = preference
    }

    private var primaryDataList: List<PpUiObject> = emptyList()

    fun setPrimaryDataList(list: List<PpUiObject>) {
        primaryDataList = list
    }
}
