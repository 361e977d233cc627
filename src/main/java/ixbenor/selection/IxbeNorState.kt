/*
 * Screen state is either Loading, or Initialized with the loaded PpUIObjectData list and whether
 * confirm may show.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectData

sealed class IxbeNorState {
    object Loading : IxbeNorState()
    data class Initialized(
        val loadedData: List<PpUIObjectData>,
        val canShowConfirm: Boolean
    ) : IxbeNorState()
}
