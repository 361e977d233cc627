/*
 * Builds the ProfilePagerViewModel binding from five dependencies via
 * ProfileListModule.provideProfileListBroadcast. Each get() resolves the DispatcherProvider,
 * GlobalBroadcastBackport, ProfileListStore, EligibilityChecker and DynamicPositionItems providers
 * left to right and passes them on in the same order. The static provideDataSource then
 * null-checks the module's result. Nothing is cached here, so each request asks the module again
 * unless that method or an outer scope returns a shared object.
 */
package app.di.provider;

import app.banner.helper.GlobalBroadcastBackport;
import app.engagement.contracts.EligibilityChecker;
import app.dispatchers.DispatcherProvider;
import dynamicposition.DynamicPositionItems;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile.list.ProfileListStore;
import app.screen.state.ProfilePagerViewModel;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<ProfilePagerViewModel> {
    private final ProfileListModule module;
    /**
     * The five providers are matched to module parameters purely by position, so any reordering
     * must be made in the constructor, create(), get() and provideDataSource together.
     */
    private final Provider<DispatcherProvider> profileSource;
    private final Provider<GlobalBroadcastBackport> repository;
    private final Provider<ProfileListStore> sessionSource;
    private final Provider<EligibilityChecker> mapper;
    private final Provider<DynamicPositionItems> cacheSource;

    public DataSourceFactory(ProfileListModule module, Provider<DispatcherProvider> profileSource, Provider<GlobalBroadcastBackport> repository, Provider<ProfileListStore> sessionSource, Provider<EligibilityChecker> mapper, Provider<DynamicPositionItems> cacheSource) {
        this.module = module;
        this.profileSource = profileSource;
        this.repository = repository;
        this.sessionSource = sessionSource;
        this.mapper = mapper;
        this.cacheSource = cacheSource;
    }

    public static DataSourceFactory create(ProfileListModule module, Provider<DispatcherProvider> profileSource, Provider<GlobalBroadcastBackport> repository, Provider<ProfileListStore> sessionSource, Provider<EligibilityChecker> mapper, Provider<DynamicPositionItems> cacheSource) {
        return new DataSourceFactory(module, profileSource, repository, sessionSource, mapper, cacheSource);
    }

    public static ProfilePagerViewModel provideDataSource(ProfileListModule instance, DispatcherProvider profileSource, GlobalBroadcastBackport repository, ProfileListStore sessionSource, EligibilityChecker mapper, DynamicPositionItems cacheSource) {
        return Preconditions.checkNotNull(instance.provideProfileListBroadcast(profileSource, repository, sessionSource, mapper, cacheSource));
    }

    @Override
    public ProfilePagerViewModel get() {
        return provideDataSource(module, this.profileSource.get(), this.repository.get(), this.sessionSource.get(), this.mapper.get(), this.cacheSource.get());
    }
}
