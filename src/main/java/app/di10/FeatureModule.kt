/*
 * Hilt module in the singleton component that builds the refine feature's object graph, one
 * instance of each provided type per application component. Dagger orders construction from
 * parameter types: the HTTP client provider, API domains and a header provider form RefineApi,
 * RefineRepositoryImpl wraps that API, and RefineViewModel combines the repository with the member
 * repository, the pagination writer, the experiment bucket and match eligibility. RefineReducer,
 * PritaRelViewModel and RefineSelectionViewModel are built beside it from the shared dispatchers
 * plus one dependency each.
 */
package app.di10

import app.chat.labels.ProfilePagingStore
import app.dispatch.AppCoroutineDispatchers
import app.matching.MatchEligibility
import app.member.profile.MemberRepository
import app.pritarel.PritaRelViewModel
import app.pagination.PaginationCacheWriter
import app.profile.refine.ProfileRefineListener
import app.refine.selection.RefineSelectionViewModel
import app.refine.viewmodel.RefineViewModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import app.session5.ApiDomains
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import engagement.refine.RefineRepository
import engagement.refine.RefineRepositoryImpl
import javax.inject.Provider
import javax.inject.Singleton
import app.network2.HttpClientProvider
import refine.data.RefineApi
import refine.data.RefineApiImpl
import refine.facet.FacetFilter
import refine.facet.FacetFilterImpl
import refine.mvi.RefineReducer

@Module
@InstallIn(SingletonComponent::class)
class FeatureModule {

    @Provides
    @Singleton
    fun provideProfileDataUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        profileRepository: ProfileListingRepository
    ): PritaRelViewModel {
        return PritaRelViewModel(
            appCoroutineDispatchers,
            profileRepository
        )
    }

    @Provides
    @Singleton
    fun providePaginationManager(
        pageRepo: ProfilePagingStore
    ): ProfileRefineListener {
        // Binds the ProfileRefineListener interface to PaginationCacheWriter; RefineViewModel
        // receives this same instance as its paginationManager.
        return PaginationCacheWriter(pageRepo)
    }


    @Provides
    @Singleton
    fun provideRefineApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider
    ): RefineApi {
        // The lambda defers soaHeaders.get() until RefineApiImpl invokes it, so headers are
        // fetched at use time rather than once when this singleton is built.
        return RefineApiImpl(networkGateway, { soaHeaders.get() }, apiDomains)
    }

    @Provides
    @Singleton
    fun provideBlueTickFeature(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        blueTickExperiment: ExperimentBucket
    ): RefineReducer {
        return RefineReducer(appCoroutineDispatchers, blueTickExperiment)
    }

    @Provides
    @Singleton
    fun provideRefineRepository(api: RefineApi,): RefineRepository {
        return RefineRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideRefineSelectionsFilterManager(): FacetFilter {
        // This single FacetFilterImpl is the one handed to RefineSelectionViewModel below.
        return FacetFilterImpl()
    }

    @Provides
    @Singleton
    fun provideRefineSelectionsUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        refineSelectionsFilterManager: FacetFilter
    ): RefineSelectionViewModel {
        return RefineSelectionViewModel(
            appCoroutineDispatchers,
            refineSelectionsFilterManager
        )
    }

    @Provides
    @Singleton
    fun provideRefineUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        refineRepository: RefineRepository,
        memberRepository: MemberRepository,
        paginationManager: ProfileRefineListener,
        blueTickExperiment: ExperimentBucket,
        unifyingListingUseCase: MatchEligibility
    ): RefineViewModel {
        return RefineViewModel(
            appCoroutineDispatchers,
            refineRepository,
            memberRepository,
            paginationManager,
            blueTickExperiment,
            unifyingListingUseCase
        )
    }
}
