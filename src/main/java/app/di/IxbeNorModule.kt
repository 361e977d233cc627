/*
 * Wires the partner-preference screens by building each object from the ones it depends on: API
 * clients, stores, use cases, a UI mapper, a data source and view models. Data flows from
 * IxbeNorApi and the IxbeNorRepository store, through NorsaLioMapper and the suggestions
 * repository, into the NorsaLioDataSource that IxbeNorViewModel reads. SelectionTextFormatter and
 * IxbeNorRepository are shared most widely: the formatter reaches the data source, mapper, income
 * view model and range resolver, and the store feeds the formatter, suggestions, selection and
 * income helpers. The module holds no state, so the only required order is that each dependency is
 * built before the function that takes it.
 */
package app.di

import app.cache.PageStoreC
import app.lookup.repository.LookupApi
import app.member.profile.MemberRepository
import app.network2.HttpClientProvider
import app.norsalio.datasource.IxbeNorRepository
import app.norsalio.suggestions.NorsaLioDataSource
import app.norsalio.suggestions.NorsaLioMapper
import app.norsalio.suggestions.NorsaLioSuggestionsRepository
import app.norsalio.suggestions.IxbeNorRepositoryImpl
import app.norsalio.suggestions.IxbeNorUiMapper
import app.norsalio.suggestions.PartnerSuggestionsRepository
import app.norsalio.usecase.IncomeCurrencyProvider
import app.norsalio.usecase.IncomeRangePairResolver
import app.norsalio.usecase.IncomeRangeResolver
import app.norsalio.usecase.DietSelectionFormatter
import app.norsalio.usecase.CountryTongueRules
import app.norsalio.usecase.SelectionChecker
import app.norsalio.usecase.SelectionStateManager
import app.norsalio.usecase.SelectionTextFormatter
import app.norsalio.usecase.SelectionValidator
import app.norsalio.usecase.LorneVoResolver
import app.norsalio.usecase.PpDietDisplayValueUseCaseImpl
import app.norsalio.usecase.LorneVoFormatter
import app.norsalio.usecase.PpFieldVisibilityChecker
import app.norsalio.usecase.PpIncomeValueResolver
import app.norsalio.usecase.PpSelectionManager
import app.norsalio.usecase.MotherTongueValidator
import app.norsalio.usecase.SkippableKeyValidator
import app.norsalio.usecase.IncomeCurrencyProviderImpl
import app.preferences.SouthAsianCountriesRepositoryImpl
import app.preferences.SuggestionLimitsRepositoryImpl
import app.repository.Repository
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import app.store.DisplayValueStore
import app.store.ValueStore
import app.store.ValueStoreCache
import app.prefs.LocalStorage
import app.dispatchers.DispatcherProvider
import app.settings.api.SuggestionsPreferenceData
import auth.AuthSession
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import lookup.mvi.ConfigState
import partner.preference.api.IxbeNorApi
import partner.preference.api.PartnerPreferencesApiImpl
import partner.preference.api.PpSuggestionsApiImpl
import partner.preference.api.SuggestionsApi
import norsalio.labels.DefaultNorsaLioLabels
import norsalio.labels.NorsaLioLabelProvider
import norsalio.labels.NorsaLioLabelResolver
import norsalio.labels.NorsaLioLabels
import ixbenor.factory.IxbeNorSelectionFactory
import ixbenor.factory.IxbeNorViewModelFactory
import ixbenor.selection.IxbeNorIncomeViewModel
import ixbenor.selection.IxbeNorSelectionViewModel
import ixbenor.selection.IxbeNorViewModel
import ixbenor.selection.RangeSelectionViewModel
import ixbenor.selection.SelectionViewModel
import javax.inject.Provider

/**
 * Every member is a plain function with no shared fields. All but the two factory casts construct
 * a new object each time they are called, so sharing depends on how callers reuse the returned
 * instances.
 */
class IxbeNorModule {

    /**
     * The view model reaches data only through NorsaLioDataSource, which is built below by
     * provideIxbeNorRepository.
     */
    fun provideIxbeNorViewModel(
        appCoroutineDispatchers: DispatcherProvider,
        iIxbeNorRepository: NorsaLioDataSource,
        lorneVoValueUseCase: SelectionTextFormatter,
    ): IxbeNorViewModel = IxbeNorViewModel(
        IODispatcher = appCoroutineDispatchers,
        iIxbeNorRepository = iIxbeNorRepository,
        iLorneVoValueUseCase = lorneVoValueUseCase,
        )

    /**
     * Parameter names differ from the constructor's argument names, so the mapping below pairs
     * them by name. The same IxbeNorRepository and SelectionTextFormatter are also
     * handed to the mapper, suggestions and formatter bindings.
     */
    fun provideIxbeNorRepository(
        appCoroutineDispatchers: DispatcherProvider,
        ixbeNorApi: IxbeNorApi,
        lorneVoValueUseCase: SelectionTextFormatter,
        ppFieldVisibilityCheckUseCase: SelectionValidator,
        ppSuggestionsRepository: NorsaLioSuggestionsRepository,
        authCredentials: AuthSession,
        ixbeNorDaoWrapper: IxbeNorRepository,
        iPpCountryDao: Repository,
        ixbeNorIncomeSelectionUseCase: IncomeCurrencyProvider,
        iMergePartnerPreferencesWithRulesRepository: NorsaLioMapper,
    ): NorsaLioDataSource = IxbeNorRepositoryImpl(
        IODispatcher = appCoroutineDispatchers,
        iIxbeNorApiCaller = ixbeNorApi,
        iMergePartnerPreferencesRepository = iMergePartnerPreferencesWithRulesRepository,
        ppSuggestionsRepository = ppSuggestionsRepository,
        ppFieldVisibilityUseCase = ppFieldVisibilityCheckUseCase,
        authCredentials = authCredentials,
        ppDaoWrapper = ixbeNorDaoWrapper,
        lorneVoValueUseCase = lorneVoValueUseCase,
        ppCountryDao = iPpCountryDao,
        ppIncomeRangeSelectionUseCase = ixbeNorIncomeSelectionUseCase,
        )

    /**
     * Despite its name, this supplies the IxbeNorApi consumed by
     * provideIxbeNorRepository, not the SuggestionsApi. The token provider parameter is
     * accepted but not passed on.
     */
    fun providePpSuggestionsApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateWay: HttpClientProvider
    ): IxbeNorApi {
        // Headers are wrapped in a lambda that calls soaHeaders.get() only when the client invokes
        // it, not when this function runs, so the client sees whatever the Provider yields at
        // request time.
        return PartnerPreferencesApiImpl(
            gateway = networkGateWay,
            soaHeaders = { soaHeaders.get() },
            apiDomains = apiDomains)
    }

    /**
     * Needs no inputs and only feeds provideDisplayTitleMapper, which adapts these labels into a
     * NorsaLioLabelProvider.
     */
    fun provideNorsaLioDisplayLabel() : NorsaLioLabels{
        return DefaultNorsaLioLabels()
    }

    /**
     * Both this repository and the data source receive the same IxbeNorRepository, so
     * whatever one writes there the other reads.
     */
    fun provideSuggestionsRepository(
        ixbeNorDaoWrapper: IxbeNorRepository,
        iSuggestionsPreferenceData: SuggestionsPreferenceData,
        iPpSuggestionsApi: SuggestionsApi,
        ppCasteDao: DisplayValueStore
    ): NorsaLioSuggestionsRepository = PartnerSuggestionsRepository(
        iSuggestionsPreferenceData = iSuggestionsPreferenceData,
        ppSuggestionsApi = iPpSuggestionsApi,
        ppDaoWrapper = ixbeNorDaoWrapper,
        ppCasteDao = ppCasteDao
    )

    /**
     * Builds the NorsaLioMapper that provideIxbeNorRepository takes as
     * iMergePartnerPreferencesWithRulesRepository. It combines titles from the label provider,
     * values from the formatter, member data, the skippable-key checker, the field validator and
     * the selection state manager into one mapper.
     */
    fun provideMergePartnerPreferencesRepository(
        iLorneVoTitleMapper: NorsaLioLabelProvider,
        lorneVoValueUseCase: SelectionTextFormatter,
        iMemberRepository: MemberRepository,
        iPpWarningUseCase: SelectionChecker,
        ppFieldVisibilityCheckUseCase: SelectionValidator,
        ixbeNorSingleSelectionUseCase: SelectionStateManager
    ): NorsaLioMapper = IxbeNorUiMapper(
        iLorneVoTitleMapper = iLorneVoTitleMapper,
        iLorneVoValueUseCase = lorneVoValueUseCase,
        iMemberRepository = iMemberRepository,
        iPpWarningUseCase = iPpWarningUseCase,
        ppFieldVisibilityUseCase = ppFieldVisibilityCheckUseCase,
        ppSingleSelectionUseCase = ixbeNorSingleSelectionUseCase
    )

    /**
     * Its result is passed only to provideSuggestionsRepository, where it becomes
     * iSuggestionsPreferenceData.
     */
    fun provideSuggestionsPreferenceData(iPreferenceHelper: IPreferenceHelper): SuggestionsPreferenceData {
        // Suggestion limits are read through the given preference helper, so they come from
        // whatever preference storage backs it.
        return SuggestionLimitsRepositoryImpl(preferenceHelper = iPreferenceHelper)
    }

    /**
     * Same inputs and header lambda as providePpSuggestionsApi. This one yields the SuggestionsApi
     * that provideSuggestionsRepository uses.
     */
    fun provideSuggestionsApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateWay: HttpClientProvider
    ): SuggestionsApi {
        return PpSuggestionsApiImpl(
            gateway = networkGateWay,
            soaHeaders = { soaHeaders.get() },
            apiDomains = apiDomains)
    }

    /**
     * Takes no dependencies. The checker it returns becomes iPpWarningUseCase inside the UI
     * mapper.
     */
    fun provideWarningUseCase(): SelectionChecker = SkippableKeyValidator()

    /**
     * Builds the formatter that most other bindings share. It depends on the diet formatter and
     * the income pair resolver, and both of those also read IxbeNorRepository, so all three view
     * the same store when one instance is passed everywhere.
     */
    fun provideDisplayValueUseCase(
        ixbeNorDaoWrapper: IxbeNorRepository,
        ppDietDisplayValueUseCase: DietSelectionFormatter,
        iPpIncomeDisplayValueUseCase: IncomeRangePairResolver
    ): SelectionTextFormatter = LorneVoFormatter(
        ixbeNorDaoWrapper = ixbeNorDaoWrapper,
        ppDietDisplayValueUseCase = ppDietDisplayValueUseCase,
        iPpIncomeDisplayValueUseCase = iPpIncomeDisplayValueUseCase
    )

    /**
     * The view model depends only on the dispatcher provider and the IncomeRangeResolver built by
     * provideRangeSelectionUseCase.
     */
    fun provideRangeSelectionViewModel(
        appCoroutineDispatchers: DispatcherProvider,
        iIxbeNorRangeSelectionUseCase: IncomeRangeResolver
    ): RangeSelectionViewModel {
        return RangeSelectionViewModel(
            IODispatcher = appCoroutineDispatchers,
            iIxbeNorRangeSelectionUseCase = iIxbeNorRangeSelectionUseCase
        )
    }

    /**
     * Adapts the NorsaLioLabels from provideNorsaLioDisplayLabel into the title provider that the
     * UI mapper takes as iLorneVoTitleMapper.
     */
    fun provideDisplayTitleMapper(
        iNorsaLioDisplayLabel: NorsaLioLabels
    ) : NorsaLioLabelProvider = NorsaLioLabelResolver(
        iNorsaLioDisplayLabel = iNorsaLioDisplayLabel
    )

    fun provideSingleSelectionUseCase(
        iIxbeNorDaoWrapper: IxbeNorRepository
    ) : SelectionStateManager {
        // The store is passed by position, so it must stay the first constructor parameter of
        // PpSelectionManager.
        return PpSelectionManager(iIxbeNorDaoWrapper)
    }

    /**
     * Combines the currency store, the country repository and the two nested income-range stores
     * (from and to). The result goes both to provideIxbeNorRepository and to
     * provideIncomeSelectionViewModel. The country Repository is also handed directly to the data
     * source as ppCountryDao.
     */
    fun provideIncomeSelectionUseCase(
        iPpCurrencyDao: PageStoreC,
        iPpCountryDao: Repository,
        iPpIncomeRangeFromNestedDao: ValueStore,
        iPpIncomeRangeToNestedDao: ValueStoreCache
    ):IncomeCurrencyProvider = IncomeCurrencyProviderImpl(
        iPpCurrencyDao = iPpCurrencyDao,
        iPpCountryDao = iPpCountryDao,
        iPpIncomeRangeFromNestedDao = iPpIncomeRangeFromNestedDao,
        iPpIncomeRangeToNestedDao = iPpIncomeRangeToNestedDao
    )

    fun provideIncomeSelectionViewModel(
        appCoroutineDispatchers: DispatcherProvider,
        ixbeNorIncomeSelectionUseCase: IncomeCurrencyProvider,
        lorneVoValueUseCase: SelectionTextFormatter
    ): IxbeNorIncomeViewModel{
        // Pairs the income currency provider with the shared formatter, so the income screen
        // formats values the same way the main data source does.
        return IxbeNorIncomeViewModel(
            IODispatcher = appCoroutineDispatchers,
            ixbeNorIncomeSelectionUseCase = ixbeNorIncomeSelectionUseCase,
            lorneVoValueUseCase = lorneVoValueUseCase
        )
    }

    /**
     * Arguments are positional, so their order must follow LorneVoResolver's constructor.
     */
    fun provideRangeSelectionUseCase(
        iIxbeNorDaoWrapper: IxbeNorRepository,
        lorneVoValueUseCase: SelectionTextFormatter
    ) : IncomeRangeResolver {
        return LorneVoResolver(iIxbeNorDaoWrapper, lorneVoValueUseCase)
    }

    /**
     * Returns the IncomeRangePairResolver that provideDisplayValueUseCase passes into
     * LorneVoFormatter.
     */
    fun provideIncomeDisplayValueUseCase(
        iMemberRepository: MemberRepository,
        ixbeNorDaoWrapper: IxbeNorRepository) : IncomeRangePairResolver {
        // Both arguments are positional, member repository first and store second. Swapping them
        // fails to compile unless the constructor's parameter types also swap.
        return PpIncomeValueResolver(iMemberRepository, ixbeNorDaoWrapper)
    }

    fun provideDietDisplayValueUseCase(
        iIxbeNorDaoWrapper: IxbeNorRepository
    ) : DietSelectionFormatter {
        // Its result is the diet formatter that LorneVoFormatter takes as
        // ppDietDisplayValueUseCase.
        return PpDietDisplayValueUseCaseImpl(iIxbeNorDaoWrapper)
    }

    /**
     * Takes no dependencies. The validator it returns goes both to the UI mapper and to the data
     * source as ppFieldVisibilityUseCase.
     */
    fun provideFieldVisibilityUseCase() : SelectionValidator {
        return PpFieldVisibilityChecker()
    }

    /**
     * The `as` cast is checked at runtime. If IxbeNorViewModelFactory stops implementing
     * IxbeNorSelectionViewModel.Factory, this throws ClassCastException when the binding
     * is requested. The return type is inferred from the cast.
     */
    fun provideViewModelFactory(
        viewModelFactoryImpl: IxbeNorViewModelFactory
    ) = viewModelFactoryImpl as IxbeNorSelectionViewModel.Factory

    /**
     * Works like provideViewModelFactory: the return type is inferred as
     * SelectionViewModel.Factory. A runtime ClassCastException is raised if
     * IxbeNorSelectionFactory does not implement it.
     */
    fun provideSecondViewModelFactory(
        viewModelFactoryImpl: IxbeNorSelectionFactory
    ) = viewModelFactoryImpl as SelectionViewModel.Factory

    /**
     * The inferred return type is ConfigState, built from the dispatcher provider, local storage
     * and the LookupApi.
     */
    fun provideLookupRepository(
        appCoroutineDispatchers: DispatcherProvider,
        localStorage: LocalStorage,
        lookupRepository: LookupApi
    ) = ConfigState(
        IODispatcher = appCoroutineDispatchers,
        localStorage = localStorage,
        lookupRepository = lookupRepository
    )

    /**
     * SouthAsianCountriesRepositoryImpl is created inline rather than injected, so each call makes
     * its own instance over the given preference helper, and nothing else can share it.
     */
    fun providePreferenceUseCase(iPreferenceHelper: IPreferenceHelper): CountryTongueRules = MotherTongueValidator(
        SouthAsianCountriesRepositoryImpl(iPreferenceHelper)
    )
}
