/*
 * Wires the hobby-tags feature for Dagger: an HTTP-backed HobbyTagsApi feeds HobbyTagsRepository,
 * which is shared by the save use case and the AddHobbiesViewModel, together with a pronoun
 * resolver and a tracker. SoaHeaders and BaseTrackingData come in as Provider and are wrapped in
 * lambdas, so a fresh get() runs each time the lambda is invoked instead of one instance being
 * fixed at construction. No method here carries a scope annotation, so Dagger runs each method
 * again for every injection request.
 */
package app.di.modules2

import app.member.profile.MemberRepository
import app.dispatchers.DispatcherProvider
import app.hobbies2.AddHobbiesViewModel
import app.pronoun.PronounProvider
import app.pronoun.PronounResolver
import app.events2.EventCallback
import app.session5.ApiDomains
import personality.hobbies.data.HobbyTagsRepository
import personality.hobbies.data.HobbyTagsRepositoryImpl
import personality.tags.DravoTroTracker
import personality.tags.DravoTroTrackerImpl
import members.personality_tags.repository.HobbyTagsApi
import members.personality_tags.repository.DravoTroRepositoryImpl
import hobbies.AddHobbiesUseCase
import hobbies.AddHobbiesUseCaseImpl
import tracking.base.BaseTrackingData
import app.network2.HttpClientProvider
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import dagger.Module
import dagger.Provides
import javax.inject.Provider

// Hobbies

@Module
class ProviderModule {
    /**
     * The headers lambda is handed to the implementation unevaluated, so header values are
     * resolved only when DravoTroRepositoryImpl calls it.
     */
    @Provides
    fun provideNetworkApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider
    ): HobbyTagsApi =
        DravoTroRepositoryImpl(networkGateway, { soaHeaders.get() }, apiDomains)

    /**
     * The member repository injected here is the same binding used by provideGetPronoun.
     */
    @Provides
    fun provideAddHobbiesRepository(
        api: HobbyTagsApi,
        memberRepository: MemberRepository
    ): HobbyTagsRepository = HobbyTagsRepositoryImpl(api, memberRepository)

    /**
     * Returns the view model, not a use case; note the constructor takes the pronoun provider
     * before the tracker, unlike the parameter order.
     */
    @Provides
    fun provideAddHobbiesUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        saveHobbies: AddHobbiesUseCase,
        addHobbiesRepository: HobbyTagsRepository,
        tracking: DravoTroTracker,
        getPronoun: PronounProvider
    ): AddHobbiesViewModel =
        AddHobbiesViewModel(
            appCoroutineDispatchers,
            saveHobbies,
            addHobbiesRepository,
            getPronoun,
            tracking
        )

    /**
     * BaseTrackingData is read through the lambda at tracking time, so later changes to the bound
     * value are picked up.
     */
    @Provides
    fun provideTracking(
        snowplowTracker: EventCallback,
        baseTrackingData: Provider<BaseTrackingData>,
        logger: ILogger
    ): DravoTroTracker =
        DravoTroTrackerImpl({ baseTrackingData.get() }, snowplowTracker, logger)

    @Provides
    fun provideGetPronoun(memberRepository: MemberRepository) : PronounProvider {
        return PronounResolver(memberRepository)
    }

    /**
     * The use case wraps the same HobbyTagsRepository binding the view model receives.
     */
    @Provides
    fun provideSaveHobbies(addHobbiesRepository: HobbyTagsRepository): AddHobbiesUseCase {
        return AddHobbiesUseCaseImpl(addHobbiesRepository)
    }


}
