/*
 * Wires the partner preference search feature by hand, binding each interface to a concrete class;
 * every provide function builds a new object from its parameters, and the module itself keeps no
 * state. The functions form a chain. The value formatter, the field validator and the selection
 * checker feed the UI mapper, and that mapper, the search API and the suggestions source feed the
 * search repository. The repository, the profile status checker and the logout action then feed
 * the submission handler, which the view model receives with the repository. Because each call
 * builds a fresh instance, a caller that wants one shared repository or formatter must pass the
 * same object to every consumer.
 */
package ixbenor.di

import app.dispatchers.DispatcherProvider
import app.logout2.SuspendUnitAction
import app.member.profile.MemberRepository
import app.network2.HttpClientProvider
import app.norsalio.datasource.IxbeNorRepository
import app.norsalio.usecase.DietSelectionFormatter
import app.norsalio.usecase.IncomeRangePairResolver
import app.norsalio.usecase.IncomeSelectionHandler
import app.norsalio.usecase.SelectionChecker
import app.norsalio.usecase.SelectionStateManager
import app.norsalio.usecase.SelectionTextFormatter
import app.norsalio.usecase.SelectionValidator
import app.prefs.LocalStorage
import app.profile.status.ProfileStatusChecker
import app.profile.status.ProfileStatusSource
import app.repository.Repository
import app.session5.ApiDomains
import app.settings.api.SuggestionsPreferenceData
import auth.AuthSession
import accountdelete3.LogoutUseCase
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.data.network.model.ZendHeaders
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import javax.inject.Provider
import partner.preference.api.SuggestionsApi
import zensalio.ui.mapper.IxbeNorUiMapper
import zensalio.ui.mapper.PartnerSearchRepository
import zensalio.ui.mapper.PartnerSuggestionsRepository
import zensalio.ui.mapper.PartnerSuggestionsSource
import zensalio.ui.mapper.PpUiObjectSource
import zensalio.ui.mapper.SearchRepository
import norsalio.labels.NorsaLioLabelProvider
import lornevo.LorneVoValueFormatter
import lornevo.PpFieldVisibilityRule
import search.api.SearchApi
import app.member.data.SearchRemoteSource
import search.handler.SearchInputHandler
import search.handler.SearchSubmissionHandler
import search.viewmodel.SearchViewModel
import tracking.events.EventHandler

/**
 * Provides the dependencies of the partner preference search feature.
 */
class IxbeNorSearchModule {

    /**
     * Display mapper for partner preference fields
     */
    fun providePpUiObjectSource(
        iLorneVoTitleMapper: NorsaLioLabelProvider,
        lorneVoValueUseCase: SelectionTextFormatter,
        iMemberRepository: MemberRepository,
        iPpWarningUseCase: SelectionChecker,
        ppFieldVisibilityCheckUseCase: SelectionValidator,
        ixbeNorSingleSelectionUseCase: SelectionStateManager,
    ): PpUiObjectSource {
        // The arguments are positional and follow this parameter list exactly, so if the
        // IxbeNorUiMapper constructor is reordered, this call must be reordered to match.
        return IxbeNorUiMapper(
            iLorneVoTitleMapper,
            lorneVoValueUseCase,
            iMemberRepository,
            iPpWarningUseCase,
            ppFieldVisibilityCheckUseCase,
            ixbeNorSingleSelectionUseCase,
        )
    }

    /**
     * Partner preference display value use case implementation
     */
    fun provideSelectionTextFormatter(
        ixbeNorDaoWrapper: IxbeNorRepository,
        ppDietDisplayValueUseCase: DietSelectionFormatter,
        iPpIncomeDisplayValueUseCase: IncomeRangePairResolver,
    ): SelectionTextFormatter {
        // The formatter is given both diet and income helpers next to the repository, and the
        // object returned here is what the mapper, the search repository and the view model each
        // take as SelectionTextFormatter.
        return LorneVoValueFormatter(
            ixbeNorDaoWrapper,
            ppDietDisplayValueUseCase,
            iPpIncomeDisplayValueUseCase,
        )
    }

    /**
     * Check field visibility
     */
    fun provideSelectionValidator(): SelectionValidator {
        // Takes no dependencies, so every call returns a separate PpFieldVisibilityRule.
        return PpFieldVisibilityRule()
    }

    /**
     * No-op partner preference warning implementation
     */
    fun provideSelectionChecker(): SelectionChecker {
        // Answers false for every key and list, so IxbeNorUiMapper never sees any field
        // as having selections through this checker.
        return object : SelectionChecker {
            /**
             * Neither the key nor the list is read, so an empty list and a full list get the same
             * answer.
             */
            override fun hasSelections(
                ppUIObjectKey: PpUIObjectKey,
                selectionsList: List<String>
            ): Boolean {
                return false
            }
        }
    }

    /**
     * Search API; headers are read from their providers on each use
     */
    fun provideSearchApi(
        soaHeaders: Provider<SoaHeaders>,
        zendHeaders: Provider<ZendHeaders>,
        apiDomains: ApiDomains,
        networkGateWay: HttpClientProvider,
    ): SearchApi {
        // SearchRemoteSource gets lambdas rather than header objects; calling get() here instead
        // would freeze the headers at construction time.
        return SearchRemoteSource(
            networkGateWay,
            { soaHeaders.get() },
            { zendHeaders.get() },
            apiDomains
        )
    }

    /**
     * Search by ID use case
     */
    fun provideProfileStatusSource(
        memberRepository: MemberRepository,
        searchRepository: SearchRepository,
    ): ProfileStatusSource {
        // ProfileStatusChecker depends on a SearchRepository, so the result of
        // provideSearchRepository has to exist before this is called.
        return ProfileStatusChecker(memberRepository, searchRepository)
    }

    /**
     * Logout action delegating to LogoutUseCase
     */
    fun provideLogoutAction(logoutRepo: LogoutUseCase): SuspendUnitAction {
        // Wrapping the call in SuspendUnitAction means SearchSubmissionHandler only sees run() and
        // never depends on LogoutUseCase directly.
        return object : SuspendUnitAction {
            override suspend fun run() {
                // No dispatcher switch happens here: logout() runs in the caller's coroutine, and
                // any exception it throws propagates out of run().
                logoutRepo.logout()
            }
        }
    }

    /**
     * Search repository
     */
    fun provideSearchRepository(
        appCoroutineDispatchers: DispatcherProvider,
        searchApi: SearchApi,
        lorneVoValueUseCase: SelectionTextFormatter,
        ppFieldVisibilityCheckUseCase: SelectionValidator,
        ppSuggestionsRepository: PartnerSuggestionsSource,
        authCredentials: AuthSession,
        ixbeNorDaoWrapper: IxbeNorRepository,
        iPpCountryDao: Repository,
        ixbeNorIncomeSelectionUseCase: IncomeSelectionHandler,
        mergeSearchWithRulesRepository: PpUiObjectSource,
        profileRepository: ProfileListingRepository,
        inMemoryLocalStorage: LocalStorage,
        memberRepository: MemberRepository,
    ): SearchRepository {
        // The constructor order differs from this signature. mergeSearchWithRulesRepository goes
        // third and lorneVoValueUseCase eighth, among thirteen arguments, so any edit must be
        // checked against PartnerSearchRepository's order, not this parameter list.
        return PartnerSearchRepository(
            appCoroutineDispatchers,
            searchApi,
            mergeSearchWithRulesRepository,
            ppSuggestionsRepository,
            ppFieldVisibilityCheckUseCase,
            authCredentials,
            ixbeNorDaoWrapper,
            lorneVoValueUseCase,
            iPpCountryDao,
            ixbeNorIncomeSelectionUseCase,
            profileRepository,
            inMemoryLocalStorage,
            memberRepository
        )
    }

    /**
     * Search submission use case
     */
    fun provideSearchInputHandler(
        searchRepository: SearchRepository,
        searchById: ProfileStatusSource,
        logout: SuspendUnitAction,
    ): SearchInputHandler {
        // The handler takes the repository, the profile status source and the logout action, so it
        // can only be built after all three of those providers.
        return SearchSubmissionHandler(searchRepository, searchById, logout)
    }

    /**
     * Suggestions repository
     */
    fun provideSuggestionsSource(
        ixbeNorDaoWrapper: IxbeNorRepository,
        iSuggestionsPreferenceData: SuggestionsPreferenceData,
        iPpSuggestionsApi: SuggestionsApi,
    ): PartnerSuggestionsSource {
        // IxbeNorRepository is the last constructor argument here, though it is this
        // function's first parameter.
        return PartnerSuggestionsRepository(
            iSuggestionsPreferenceData,
            iPpSuggestionsApi,
            ixbeNorDaoWrapper
        )
    }

    /**
     * Search view model
     */
    fun provideSearchViewModel(
        appCoroutineDispatchers: DispatcherProvider,
        searchRepository: SearchRepository,
        lorneVoValueUseCase: SelectionTextFormatter,
        searchSubmission: SearchInputHandler,
        tracker: EventHandler,
    ): SearchViewModel {
        // The repository and the formatter passed here share instances with the submission
        // handler's dependencies only if the caller supplies the same objects to both.
        return SearchViewModel(
            appCoroutineDispatchers,
            searchRepository,
            lorneVoValueUseCase,
            searchSubmission,
            tracker
        )
    }

    /**
     * Declares no members, but gives the class a Companion object that extension functions can
     * target.
     */
    companion object
}
