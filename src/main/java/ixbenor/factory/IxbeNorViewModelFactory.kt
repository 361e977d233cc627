/*
 * Builds an IxbeNorSelectionViewModel for an entry point. It picks one of two text formatters and
 * passes it along with the repositories, suggestion source, login provider and mother-tongue rules
 * given to the factory. The factory keeps no state of its own, so each create2 call constructs a
 * new view model.
 */
package ixbenor.factory

import app.cache.NoteRepository
import app.dispatchers.DispatcherProvider
import app.norsalio.datasource.IxbeNorRepository
import app.norsalio.suggestions.NorsaLioDataSource
import app.norsalio.suggestions.NorsaLioSuggestionsRepository
import app.norsalio.usecase.CountryTongueRules
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.SelectionScreenEntryPoint
import app.session5.IMemberLoginProvider
import ixbenor.selection.IxbeNorSelectionViewModel

/**
 * searchDisplayValueUseCase and lorneVoValueUseCase share a type, so swapping them in the wiring
 * still compiles but changes the text shown per entry point.
 */
class IxbeNorViewModelFactory(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    private val lorneVoValueUseCase: SelectionTextFormatter,
    private val ppSuggestionsRepository: NorsaLioSuggestionsRepository,
    private val iMemberLoginProvider: IMemberLoginProvider,
    private val ppMotherTongueUseCase: CountryTongueRules,
    private val iPpMotherTongueDao: NoteRepository,
    private val partnerPreferencesRepository: NorsaLioDataSource,
    private val searchDisplayValueUseCase: SelectionTextFormatter,
) : IxbeNorSelectionViewModel.Factory {

    override fun create2(
        entryPoint: SelectionScreenEntryPoint
    ): IxbeNorSelectionViewModel {

        // Search gets searchDisplayValueUseCase and IxbeNor gets lorneVoValueUseCase. The when has
        // no else branch, so it must stay exhaustive over SelectionScreenEntryPoint for this to
        // compile.
        val displayValueUseCase = when (entryPoint) {
            SelectionScreenEntryPoint.Search -> searchDisplayValueUseCase
            SelectionScreenEntryPoint.IxbeNor -> lorneVoValueUseCase
        }

        // Only the formatter chosen above is passed, and the other one goes unused for this call.
        // The arguments are positional and must follow the view model's constructor order.
        return IxbeNorSelectionViewModel(
            appCoroutineDispatchers,
            ixbeNorDaoWrapper,
            displayValueUseCase,
            ppSuggestionsRepository,
            iMemberLoginProvider,
            ppMotherTongueUseCase,
            iPpMotherTongueDao,
            partnerPreferencesRepository,
        )
    }
}
