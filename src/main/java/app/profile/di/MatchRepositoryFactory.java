/*
 * Supplies an SmsDraftService by calling ProfileModule.provideQuaveVelRepository with eight
 * collaborators. Among them are a QuaveVelByMeService and a BatchMessagesService, the types
 * HeaderRepositoryFactory and HeaderSourceFactory produce, and the resulting SmsDraftService is
 * the type ProfileRepositoryFactory consumes. Each get() resolves all eight providers once, in
 * field order, then delegates to the static provide(), which null-checks the module result.
 */
package app.profile.di;

import app.network.batch.BatchMessagesService;
import app.network.batch.QuaveVelByMeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dates.DateProvider2;

import app.member.profile.MemberRepository;

import app.profile.messages.ProfileMessageStore;

import app.pagemeta.MetaResolver;

import app.engagement.cache.ProfileRepository;

import app.relationship.RelationshipManagerFactory;

import contact.sms.SmsDraftService;

public final class MatchRepositoryFactory implements Factory<SmsDraftService> {

    private final ProfileModule module;
    /**
     * Go by the declared types: apiProvider yields a ProfileRepository, matchProviderProvider a
     * QuaveVelByMeService, headerProviderProvider a BatchMessagesService, preferenceHelperProvider
     * a DateProvider2, apiServiceProvider a MetaResolver and localMatchProvider a
     * RelationshipManagerFactory.
     */
    private final Provider<ProfileRepository> apiProvider;
    private final Provider<ProfileMessageStore> apiRemoteProvider;
    private final Provider<MemberRepository> apiLocalProvider;
    private final Provider<QuaveVelByMeService> matchProviderProvider;
    private final Provider<BatchMessagesService> headerProviderProvider;
    private final Provider<DateProvider2> preferenceHelperProvider;
    private final Provider<MetaResolver> apiServiceProvider;
    private final Provider<RelationshipManagerFactory> localMatchProvider;

    public MatchRepositoryFactory(
            ProfileModule module,
            Provider<ProfileRepository> apiProvider,
            Provider<ProfileMessageStore> apiRemoteProvider,
            Provider<MemberRepository> apiLocalProvider,
            Provider<QuaveVelByMeService> matchProviderProvider,
            Provider<BatchMessagesService> headerProviderProvider,
            Provider<DateProvider2> preferenceHelperProvider,
            Provider<MetaResolver> apiServiceProvider,
            Provider<RelationshipManagerFactory> localMatchProvider
    ) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiRemoteProvider = apiRemoteProvider;
        this.apiLocalProvider = apiLocalProvider;
        this.matchProviderProvider = matchProviderProvider;
        this.headerProviderProvider = headerProviderProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.localMatchProvider = localMatchProvider;
    }

    @Override
    public SmsDraftService get() {
        // Because all eight parameter types differ, passing them in the wrong order is a compile
        // error rather than a silent mix-up.
        return provide(module,
                apiProvider.get(), apiRemoteProvider.get(), apiLocalProvider.get(),
                matchProviderProvider.get(), headerProviderProvider.get(),
                preferenceHelperProvider.get(), apiServiceProvider.get(),
                localMatchProvider.get());
    }

    public static SmsDraftService provide(
            ProfileModule profileModule,
            ProfileRepository api, ProfileMessageStore apiRemote, MemberRepository apiLocal,
            QuaveVelByMeService matchProvider, BatchMessagesService headerProvider,
            DateProvider2 preferenceHelper, MetaResolver apiService,
            RelationshipManagerFactory localMatch
    ) {
        // Static so the same wiring can run with already-resolved objects; a null from the module
        // makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(profileModule.provideQuaveVelRepository(api,
                apiRemote, apiLocal, matchProvider, headerProvider,

                preferenceHelper, apiService, localMatch
        ));
    }


}
