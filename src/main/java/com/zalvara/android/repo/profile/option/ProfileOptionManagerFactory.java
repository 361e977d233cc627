/*
 * Dagger factory that assembles a ProfileOptionManager from twelve providers. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() calls each
 * provider once and passes the results to newInstance in the manager's constructor order. Because
 * the providers are resolved on each call, every get() builds a new manager. Whether its
 * dependencies are shared is decided by the providers, not here.
 */
package com.zalvara.android.repo.profile.option;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import labels.ProfileTypeDao;
import app.chat.labels.ProfilePagingStore;
import app.di4.AppExecutors;
import app.dispatchers.DispatcherProvider;
import app.profile.db.ProfileCache;
import app.profile.db.RelationshipDao;
import app.profile.moderation.ProfileModerationActions;
import app.profile.state2.ProfileDataSource;
import chat.code.ChatCodeSender;

/**
 * Factory for ProfileOptionManager with twelve injected dependencies. Several field names do
 * not describe their types; for example, cacheProvider supplies a RelationshipDao and
 * experimentProvider supplies a DispatcherProvider. Go by the type when editing.
 */
public final class ProfileOptionManagerFactory implements Factory<ProfileOptionManager> {
  private final Provider<ProfileTypeDao> dataSourceProvider;

  /**
   * Typed as ProfileOptionRepository, while ProfileOptionRepoFactory yields
   * ProfileOptionRepositoryImpl. This factory sees only the declared type, so it needs no change
   * when that concrete class changes.
   */
  private final Provider<ProfileOptionRepository> optionMapperProvider;

  private final Provider<AppExecutors> resourceProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ProfileDataSource> sessionProvider;

  private final Provider<RelationshipDao> cacheProvider;

  private final Provider<ChatCodeSender> analyticsProvider;

  /**
   * Supplies an ErrorLabelRepository, the same type that ErrorLabelMappingRepoFactory builds from
   * an ErrorLabelMappingDao.
   */
  private final Provider<ErrorLabelRepository> profileRepositoryProvider;

  private final Provider<ProfileCache> eventProvider;

  private final Provider<ProfilePagingStore> networkProvider;

  private final Provider<ProfileModerationActions> configProvider;

  private final Provider<DispatcherProvider> experimentProvider;

  /**
   * Stores the providers only; resolving any of them here would create dependencies before a
   * manager is requested.
   */
  public ProfileOptionManagerFactory(Provider<ProfileTypeDao> dataSourceProvider,
      Provider<ProfileOptionRepository> optionMapperProvider,
      Provider<AppExecutors> resourceProvider, Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDataSource> sessionProvider, Provider<RelationshipDao> cacheProvider,
      Provider<ChatCodeSender> analyticsProvider,
      Provider<ErrorLabelRepository> profileRepositoryProvider, Provider<ProfileCache> eventProvider,
      Provider<ProfilePagingStore> networkProvider, Provider<ProfileModerationActions> configProvider,
      Provider<DispatcherProvider> experimentProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.optionMapperProvider = optionMapperProvider;
    this.resourceProvider = resourceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.eventProvider = eventProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public ProfileOptionManager get() {
    // Providers are resolved left to right in the argument list, so any dependency whose
    // construction has side effects runs in this order. Each positional argument must match the
    // newInstance parameter of the same type.
    return newInstance(dataSourceProvider.get(), optionMapperProvider.get(), resourceProvider.get(), preferenceHelperProvider.get(), sessionProvider.get(), cacheProvider.get(), analyticsProvider.get(), profileRepositoryProvider.get(), eventProvider.get(), networkProvider.get(), configProvider.get(), experimentProvider.get());
  }

  public static ProfileOptionManagerFactory create(Provider<ProfileTypeDao> dataSourceProvider,
      Provider<ProfileOptionRepository> optionMapperProvider,
      Provider<AppExecutors> resourceProvider, Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDataSource> sessionProvider, Provider<RelationshipDao> cacheProvider,
      Provider<ChatCodeSender> analyticsProvider,
      Provider<ErrorLabelRepository> profileRepositoryProvider, Provider<ProfileCache> eventProvider,
      Provider<ProfilePagingStore> networkProvider, Provider<ProfileModerationActions> configProvider,
      Provider<DispatcherProvider> experimentProvider) {
    // Returns a new factory on each call, unlike FakeOnboardingPostLoginApi_Factory.create(),
    // which hands back one shared instance. The difference is that this factory holds providers.
    return new ProfileOptionManagerFactory(dataSourceProvider, optionMapperProvider, resourceProvider, preferenceHelperProvider, sessionProvider, cacheProvider, analyticsProvider, profileRepositoryProvider, eventProvider, networkProvider, configProvider, experimentProvider);
  }

  /**
   * Parameter order mirrors the ProfileOptionManager constructor. Adjacent parameters have
   * distinct types, but a reorder that swaps same-typed arguments in a future edit would still
   * compile, so keep both lists aligned.
   */
  public static ProfileOptionManager newInstance(ProfileTypeDao dataSource,
      ProfileOptionRepository optionMapper, AppExecutors resource,
      IPreferenceHelper preferenceHelper, ProfileDataSource session, RelationshipDao cache,
      ChatCodeSender analytics, ErrorLabelRepository profileRepository, ProfileCache event,
      ProfilePagingStore network, ProfileModerationActions config, DispatcherProvider experiment) {
    // Static and provider-free, so it can build a manager from objects that are already resolved;
    // get() is one such caller.
    return new ProfileOptionManager(dataSource, optionMapper, resource, preferenceHelper, session, cache, analytics, profileRepository, event, network, config, experiment);
  }
}
