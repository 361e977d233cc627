/*
 * Supplies a LookupApi that FeatureModule.provideLookupRepository builds from twelve dependencies:
 * two lookup APIs, LocalStorage, four app.chat.store DAOs, a YearOptionSource, dispatchers, an
 * IxbeNorRepository, a RegInputDataHolder and a PlaceCacheDao. get() resolves every provider in
 * field order and passes the instances to the static proxy, which calls the module and rejects
 * null. The LookupDataApi, GroupDao, EntryDao and ReactionDao inputs are the types produced by
 * ApiClientFactory, FilterRepositoryFactory, SearchRepositoryFactory and SortRepositoryFactory.
 * ChatServiceFactory takes the LookupApi produced here.
 */
package app.di.providers4;

import app.birthyear.YearOptionSource;
import app.chat.store.EntryDao;
import app.chat.store.GroupDao;
import app.chat.store.MessageDao;
import app.chat.store.ReactionDao;
import app.dispatchers.DispatcherProvider;
import app.json3.LookupDataApi;
import app.json3.LookupMasterApi;
import app.lookup.repository.LookupApi;
import app.location.cache.PlaceCacheDao;
import app.norsalio.datasource.IxbeNorRepository;
import app.prefs.LocalStorage;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the feature LookupApi.
 */
public final class MatchUseCaseFactory implements Factory<LookupApi> {
  private final FeatureModule module;

  private final Provider<LookupMasterApi> profileProvider;

  private final Provider<LookupDataApi> userProvider;

  private final Provider<LocalStorage> photoProvider;

  /**
   * The four DAOs reach the module in the order ReactionDao, MessageDao, EntryDao, GroupDao, which
   * is the field order from here down.
   */
  private final Provider<ReactionDao> interestProvider;

  private final Provider<MessageDao> lifestyleProvider;

  private final Provider<EntryDao> religionProvider;

  private final Provider<GroupDao> educationProvider;

  /**
   * Supplies the YearOptionSource, passed eighth, right after the four DAOs.
   */
  private final Provider<YearOptionSource> locationProvider;

  private final Provider<DispatcherProvider> preferenceProvider;

  private final Provider<IxbeNorRepository> searchProvider;

  private final Provider<RegInputDataHolder> sessionProvider;

  /**
   * Supplies the PlaceCacheDao, the last argument to provideLookupRepository.
   */
  private final Provider<PlaceCacheDao> filterProvider;

  /**
   * Stores all twelve providers and resolves none; resolution waits until get().
   */
  public MatchUseCaseFactory(FeatureModule module, Provider<LookupMasterApi> profileProvider,
      Provider<LookupDataApi> userProvider, Provider<LocalStorage> photoProvider,
      Provider<ReactionDao> interestProvider, Provider<MessageDao> lifestyleProvider,
      Provider<EntryDao> religionProvider, Provider<GroupDao> educationProvider,
      Provider<YearOptionSource> locationProvider,
      Provider<DispatcherProvider> preferenceProvider,
      Provider<IxbeNorRepository> searchProvider,
      Provider<RegInputDataHolder> sessionProvider, Provider<PlaceCacheDao> filterProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.userProvider = userProvider;
    this.photoProvider = photoProvider;
    this.interestProvider = interestProvider;
    this.lifestyleProvider = lifestyleProvider;
    this.religionProvider = religionProvider;
    this.educationProvider = educationProvider;
    this.locationProvider = locationProvider;
    this.preferenceProvider = preferenceProvider;
    this.searchProvider = searchProvider;
    this.sessionProvider = sessionProvider;
    this.filterProvider = filterProvider;
  }

  /**
   * Static counterpart of the constructor; takes the module plus the twelve providers in the same
   * order.
   */
  public static MatchUseCaseFactory create(FeatureModule module,
      Provider<LookupMasterApi> profileProvider, Provider<LookupDataApi> userProvider,
      Provider<LocalStorage> photoProvider, Provider<ReactionDao> interestProvider,
      Provider<MessageDao> lifestyleProvider, Provider<EntryDao> religionProvider,
      Provider<GroupDao> educationProvider, Provider<YearOptionSource> locationProvider,
      Provider<DispatcherProvider> preferenceProvider,
      Provider<IxbeNorRepository> searchProvider,
      Provider<RegInputDataHolder> sessionProvider, Provider<PlaceCacheDao> filterProvider) {
    return new MatchUseCaseFactory(module, profileProvider, userProvider, photoProvider, interestProvider, lifestyleProvider, religionProvider, educationProvider, locationProvider, preferenceProvider, searchProvider, sessionProvider, filterProvider);
  }

  /**
   * Accepts already-resolved instances, so a caller can build the LookupApi without providers;
   * checkNotNullFromProvides throws NullPointerException if provideLookupRepository returns null.
   */
  public static LookupApi proxyProvideMatchUseCase(FeatureModule instance,
      LookupMasterApi profileProvider, LookupDataApi userProvider, LocalStorage photoProvider,
      ReactionDao interestProvider, MessageDao lifestyleProvider, EntryDao religionProvider,
      GroupDao educationProvider, YearOptionSource locationProvider,
      DispatcherProvider preferenceProvider, IxbeNorRepository searchProvider,
      RegInputDataHolder sessionProvider, PlaceCacheDao filterProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(profileProvider, userProvider, photoProvider, interestProvider, lifestyleProvider, religionProvider, educationProvider, locationProvider, preferenceProvider, searchProvider, sessionProvider, filterProvider));
  }

  /**
   * Every call resolves all twelve providers in field order before the module runs, so an
   * exception from any of them means no LookupApi is built; nothing is cached between calls.
   */
  @Override
  public LookupApi get() {
    return proxyProvideMatchUseCase(module, profileProvider.get(), userProvider.get(), photoProvider.get(), interestProvider.get(), lifestyleProvider.get(), religionProvider.get(), educationProvider.get(), locationProvider.get(), preferenceProvider.get(), searchProvider.get(), sessionProvider.get(), filterProvider.get());
  }
}
