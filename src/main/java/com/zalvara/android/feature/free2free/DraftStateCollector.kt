package com.zalvara.android.feature.free2free

import app.databinding.FreeBottomSheetBinding
import app.draft2.Free2FreeListViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the free-to-free draft layer's state (in no file: written from the layer, which collects its view model's
 * drafts into it): the default message; "Send this message" keeps it as the free member's connect draft.
 */
class DraftStateCollector(
    private val binding: FreeBottomSheetBinding,
    private val sheet: Free2FreeChooseDraftBottomSheet,
) : FlowCollector<Free2FreeListViewState> {

    override suspend fun emit(value: Free2FreeListViewState) {
        binding.messageText.text = value.defaultMessage
        binding.primaryButton.setOnClickListener {
            value.draftItems.firstOrNull { it.isDefault }?.let(sheet.viewModel::updateDefaultDraft)
            sheet.dismissAllowingStateLoss()
        }
    }
}
