/*
 * Builds a SelectionViewModel for the given entry point. Only the text formatter depends on the
 * entry point; the dispatcher provider, diet formatter and single-selection state manager are
 * passed through unchanged.
 */
package ixbenor.factory

import app.dispatchers.DispatcherProvider
import app.norsalio.usecase.DietSelectionFormatter
import app.norsalio.usecase.SelectionStateManager
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.SelectionScreenEntryPoint
import ixbenor.selection.SelectionViewModel

class IxbeNorSelectionFactory(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val dietDisplayValueUseCase: DietSelectionFormatter,
    private val ixbeNorSingleSelectionUseCase: SelectionStateManager,
    private val lorneVoValueUseCase: SelectionTextFormatter,
    private val searchDisplayValueUseCase: SelectionTextFormatter,
) : SelectionViewModel.Factory {

    override fun createViewModel(
        entryPoint: SelectionScreenEntryPoint
    ): SelectionViewModel {

        // Same entry-point choice as IxbeNorViewModelFactory; the when has no else, so a
        // new entry point fails to compile until handled.
        val textFormatter = when (entryPoint) {
            SelectionScreenEntryPoint.Search -> searchDisplayValueUseCase
            SelectionScreenEntryPoint.IxbeNor -> lorneVoValueUseCase
        }

        // The arguments are positional, so their order must match SelectionViewModel's
        // constructor. The two SelectionTextFormatter fields share a type, so only the entry-point
        // choice above decides which one reaches the view model.
        return SelectionViewModel(
            appCoroutineDispatchers,
            dietDisplayValueUseCase,
            ixbeNorSingleSelectionUseCase,
            textFormatter,
        )
    }
}
