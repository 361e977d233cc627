/*
 * Builds an IxbeNorRepository by resolving 34 DAO and repository providers and passing every
 * result to the DaoProvidersModule's createIxbeNorSet. The providers are stored by the constructor
 * in a fixed order. get() resolves them in that same order into proxyProvide. proxyProvide
 * forwards them positionally and rejects a null result. The factory caches nothing, so each get()
 * resolves every provider again and calls the module once more.
 */
package app.di;

import app.cache.AgeDao;
import app.cache.ArchivedArticleRepository;
import app.cache.BookmarkRepository;
import app.cache.CareerDao;
import app.cache.ChildrenDao;
import app.cache.CommentRepository;
import app.cache.CurrencyDao;
import app.cache.DietDao;
import app.cache.DisabilityDao;
import app.cache.MaritalStatusDao;
import app.cache.NoteRepository;
import app.cache.PreferenceDao;
import app.cache.ReviewRepository;
import app.cache.SaasMessageDao;
import app.cache.SafetyTipsDao;
import app.cache.SearchDao;
import app.cache.TagRepository;
import app.horoscope.HoroscopeManglikDao;
import app.location.cache.AreaCacheDao;
import app.location.cache.NearMePlaceDao;
import app.location.cache.PlaceCacheDao;
import app.location.cache.RegionCacheDao;
import app.location.cache.StationCacheDao;
import app.norsalio.datasource.IxbeNorRepository;
import app.repository.ChildRepository;
import app.repository.ChildStateRepository;
import app.repository.Repository;
import app.store.DisplayValueStore;
import app.store.ValueChildStore;
import app.store.ValueGroupCache;
import app.store.ValueGroupRemote;
import app.store.ValueGroupStore;
import app.store.ValueGroupSync;
import app.store.ValueStore;
import app.store.ValueStoreCache;

import javax.inject.Provider;

/**
 * Factory for IxbeNorRepository, which needs 34 dependencies besides the DAO module.
 * Each one arrives as a provider and is only resolved inside get(), so constructing the factory
 * touches none of them.
 */
public final class AggregateModuleFactory implements dagger.internal.Factory<IxbeNorRepository> {
  /**
   * Module instance that owns createIxbeNorSet; it is shared by every get() call.
   */
  private final DaoProvidersModule component;

  /**
   * Resolved first in get() and passed to proxyProvide as memberDao.
   */
  private final Provider<AgeDao> ageDaoProvider;

  /**
   * Resolved second and passed as photoDao, which differs from the childrenDao parameter filled by
   * disabilityDaoProvider.
   */
  private final Provider<ChildrenDao> childrenDaoProvider;

  /**
   * Resolved third and passed as planDao.
   */
  private final Provider<CurrencyDao> currencyDaoProvider;

  /**
   * Resolved fourth and passed as mailboxDao.
   */
  private final Provider<DietDao> dietDaoProvider;

  /**
   * Fifth argument, passed as preferenceDao.
   */
  private final Provider<PreferenceDao> preferenceDaoProvider;

  /**
   * Sixth argument, passed as saasMessageDao.
   */
  private final Provider<SaasMessageDao> saasMessageDaoProvider;

  /**
   * Seventh argument, passed as safetyTipsDao.
   */
  private final Provider<SafetyTipsDao> safetyTipsDaoProvider;

  /**
   * Eighth argument, passed as searchDao.
   */
  private final Provider<SearchDao> searchDaoProvider;

  /**
   * Ninth argument, passed as careerDao.
   */
  private final Provider<CareerDao> careerDaoProvider;

  /**
   * Tenth argument, passed to proxyProvide as contactAddressDao.
   */
  private final Provider<ArchivedArticleRepository> archivedArticleRepositoryProvider;

  /**
   * Eleventh argument, passed as communityGuidelineDao.
   */
  private final Provider<NoteRepository> noteRepositoryProvider;

  /**
   * Twelfth argument, passed as legalFootnoteDao.
   */
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  /**
   * Thirteenth argument, passed as unclassifiedLookupDao.
   */
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  /**
   * Fourteenth argument, passed as deletionReasonDao.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Fifteenth argument, passed as predefinedMessageDao.
   */
  private final Provider<TagRepository> tagRepositoryProvider;

  /**
   * Sixteenth argument, passed as caseOptionDao.
   */
  private final Provider<ValueGroupStore> valueGroupStoreProvider;

  /**
   * Seventeenth argument, passed as memberSettingDao.
   */
  private final Provider<ValueStore> valueStoreProvider;

  /**
   * Eighteenth argument, passed as memberDesiredFamilyDao.
   */
  private final Provider<ValueGroupCache> valueGroupCacheProvider;

  /**
   * Nineteenth argument, passed as casteDao.
   */
  private final Provider<ValueStoreCache> valueStoreCacheProvider;

  /**
   * Twentieth argument, passed as religionDao.
   */
  private final Provider<ValueGroupRemote> valueGroupRemoteProvider;

  /**
   * Twenty-first argument, passed as subCasteDao.
   */
  private final Provider<DisplayValueStore> displayValueStoreProvider;

  /**
   * Twenty-second argument, passed as maritalStatusDao.
   */
  private final Provider<MaritalStatusDao> maritalStatusDaoProvider;

  /**
   * Twenty-third argument, passed as languageDao.
   */
  private final Provider<ValueGroupSync> valueGroupSyncProvider;

  /**
   * Twenty-fourth argument, passed as communityDao.
   */
  private final Provider<ValueChildStore> valueChildStoreProvider;

  /**
   * Twenty-fifth argument, passed as countryDao.
   */
  private final Provider<Repository> repositoryProvider;

  /**
   * Twenty-sixth argument, passed as stateDao.
   */
  private final Provider<ChildStateRepository> childStateRepositoryProvider;

  /**
   * Twenty-seventh argument, passed as cityDao.
   */
  private final Provider<ChildRepository> childRepositoryProvider;

  /**
   * Twenty-eighth argument, passed to proxyProvide as childrenDao.
   */
  private final Provider<DisabilityDao> disabilityDaoProvider;

  /**
   * Twenty-ninth argument, passed as horoscopeManglikDao.
   */
  private final Provider<HoroscopeManglikDao> horoscopeManglikDaoProvider;

  /**
   * Thirtieth argument, passed as garveVelDao.
   */
  private final Provider<NearMePlaceDao> nearMePlaceDaoProvider;

  /**
   * Thirty-first argument, passed as albumSettingDao.
   */
  private final Provider<PlaceCacheDao> placeCacheDaoProvider;

  /**
   * Thirty-second argument, passed as idemDao.
   */
  private final Provider<AreaCacheDao> areaCacheDaoProvider;

  /**
   * Thirty-third argument, passed as videoSettingSlotsDao.
   */
  private final Provider<StationCacheDao> stationCacheDaoProvider;

  /**
   * Last of the 34 arguments, passed as workingWithDao.
   */
  private final Provider<RegionCacheDao> regionCacheDaoProvider;

  /**
   * Only stores the providers and calls get() on none of them. A provider that cannot yet supply
   * its value therefore does no harm until get() runs.
   */
  public AggregateModuleFactory(DaoProvidersModule component, Provider<AgeDao> ageDaoProvider,
      Provider<ChildrenDao> childrenDaoProvider, Provider<CurrencyDao> currencyDaoProvider,
      Provider<DietDao> dietDaoProvider, Provider<PreferenceDao> preferenceDaoProvider,
      Provider<SaasMessageDao> saasMessageDaoProvider, Provider<SafetyTipsDao> safetyTipsDaoProvider,
      Provider<SearchDao> searchDaoProvider, Provider<CareerDao> careerDaoProvider,
      Provider<ArchivedArticleRepository> archivedArticleRepositoryProvider, Provider<NoteRepository> noteRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider, Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider, Provider<TagRepository> tagRepositoryProvider,
      Provider<ValueGroupStore> valueGroupStoreProvider, Provider<ValueStore> valueStoreProvider,
      Provider<ValueGroupCache> valueGroupCacheProvider, Provider<ValueStoreCache> valueStoreCacheProvider,
      Provider<ValueGroupRemote> valueGroupRemoteProvider, Provider<DisplayValueStore> displayValueStoreProvider,
      Provider<MaritalStatusDao> maritalStatusDaoProvider, Provider<ValueGroupSync> valueGroupSyncProvider,
      Provider<ValueChildStore> valueChildStoreProvider, Provider<Repository> repositoryProvider,
      Provider<ChildStateRepository> childStateRepositoryProvider, Provider<ChildRepository> childRepositoryProvider,
      Provider<DisabilityDao> disabilityDaoProvider, Provider<HoroscopeManglikDao> horoscopeManglikDaoProvider,
      Provider<NearMePlaceDao> nearMePlaceDaoProvider, Provider<PlaceCacheDao> placeCacheDaoProvider,
      Provider<AreaCacheDao> areaCacheDaoProvider, Provider<StationCacheDao> stationCacheDaoProvider,
      Provider<RegionCacheDao> regionCacheDaoProvider) {
    this.component = component;
    this.ageDaoProvider = ageDaoProvider;
    this.childrenDaoProvider = childrenDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
    this.dietDaoProvider = dietDaoProvider;
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.saasMessageDaoProvider = saasMessageDaoProvider;
    this.safetyTipsDaoProvider = safetyTipsDaoProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.careerDaoProvider = careerDaoProvider;
    this.archivedArticleRepositoryProvider = archivedArticleRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.valueGroupStoreProvider = valueGroupStoreProvider;
    this.valueStoreProvider = valueStoreProvider;
    this.valueGroupCacheProvider = valueGroupCacheProvider;
    this.valueStoreCacheProvider = valueStoreCacheProvider;
    this.valueGroupRemoteProvider = valueGroupRemoteProvider;
    this.displayValueStoreProvider = displayValueStoreProvider;
    this.maritalStatusDaoProvider = maritalStatusDaoProvider;
    this.valueGroupSyncProvider = valueGroupSyncProvider;
    this.valueChildStoreProvider = valueChildStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.childStateRepositoryProvider = childStateRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.disabilityDaoProvider = disabilityDaoProvider;
    this.horoscopeManglikDaoProvider = horoscopeManglikDaoProvider;
    this.nearMePlaceDaoProvider = nearMePlaceDaoProvider;
    this.placeCacheDaoProvider = placeCacheDaoProvider;
    this.areaCacheDaoProvider = areaCacheDaoProvider;
    this.stationCacheDaoProvider = stationCacheDaoProvider;
    this.regionCacheDaoProvider = regionCacheDaoProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor, in the same
   * order.
   */
  public static AggregateModuleFactory create(DaoProvidersModule component,
      Provider<AgeDao> ageDaoProvider, Provider<ChildrenDao> childrenDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider, Provider<DietDao> dietDaoProvider,
      Provider<PreferenceDao> preferenceDaoProvider, Provider<SaasMessageDao> saasMessageDaoProvider,
      Provider<SafetyTipsDao> safetyTipsDaoProvider, Provider<SearchDao> searchDaoProvider,
      Provider<CareerDao> careerDaoProvider, Provider<ArchivedArticleRepository> archivedArticleRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider, Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider, Provider<ValueGroupStore> valueGroupStoreProvider,
      Provider<ValueStore> valueStoreProvider, Provider<ValueGroupCache> valueGroupCacheProvider,
      Provider<ValueStoreCache> valueStoreCacheProvider, Provider<ValueGroupRemote> valueGroupRemoteProvider,
      Provider<DisplayValueStore> displayValueStoreProvider, Provider<MaritalStatusDao> maritalStatusDaoProvider,
      Provider<ValueGroupSync> valueGroupSyncProvider, Provider<ValueChildStore> valueChildStoreProvider,
      Provider<Repository> repositoryProvider, Provider<ChildStateRepository> childStateRepositoryProvider,
      Provider<ChildRepository> childRepositoryProvider, Provider<DisabilityDao> disabilityDaoProvider,
      Provider<HoroscopeManglikDao> horoscopeManglikDaoProvider, Provider<NearMePlaceDao> nearMePlaceDaoProvider,
      Provider<PlaceCacheDao> placeCacheDaoProvider, Provider<AreaCacheDao> areaCacheDaoProvider,
      Provider<StationCacheDao> stationCacheDaoProvider, Provider<RegionCacheDao> regionCacheDaoProvider) {
    return new AggregateModuleFactory(component, ageDaoProvider, childrenDaoProvider, currencyDaoProvider, dietDaoProvider, preferenceDaoProvider, saasMessageDaoProvider, safetyTipsDaoProvider, searchDaoProvider, careerDaoProvider, archivedArticleRepositoryProvider, noteRepositoryProvider, bookmarkRepositoryProvider, reviewRepositoryProvider, commentRepositoryProvider, tagRepositoryProvider, valueGroupStoreProvider, valueStoreProvider, valueGroupCacheProvider, valueStoreCacheProvider, valueGroupRemoteProvider, displayValueStoreProvider, maritalStatusDaoProvider, valueGroupSyncProvider, valueChildStoreProvider, repositoryProvider, childStateRepositoryProvider, childRepositoryProvider, disabilityDaoProvider, horoscopeManglikDaoProvider, nearMePlaceDaoProvider, placeCacheDaoProvider, areaCacheDaoProvider, stationCacheDaoProvider, regionCacheDaoProvider);
  }

  /**
   * Takes already-resolved values. A caller that holds the 34 objects can therefore build the
   * repository without providers. Each parameter has a distinct type, so passing two arguments in
   * swapped positions fails to compile. The result is handed through checkNotNullFromProvides,
   * which throws a NullPointerException when createIxbeNorSet returns null.
   */
  public static IxbeNorRepository proxyProvide(DaoProvidersModule component,
      AgeDao memberDao, ChildrenDao photoDao, CurrencyDao planDao,
      DietDao mailboxDao, PreferenceDao preferenceDao, SaasMessageDao saasMessageDao,
      SafetyTipsDao safetyTipsDao, SearchDao searchDao, CareerDao careerDao,
      ArchivedArticleRepository contactAddressDao, NoteRepository communityGuidelineDao,
      BookmarkRepository legalFootnoteDao, ReviewRepository unclassifiedLookupDao,
      CommentRepository deletionReasonDao, TagRepository predefinedMessageDao,
      ValueGroupStore caseOptionDao, ValueStore memberSettingDao,
      ValueGroupCache memberDesiredFamilyDao, ValueStoreCache casteDao,
      ValueGroupRemote religionDao, DisplayValueStore subCasteDao,
      MaritalStatusDao maritalStatusDao, ValueGroupSync languageDao,
      ValueChildStore communityDao, Repository countryDao, ChildStateRepository stateDao,
      ChildRepository cityDao, DisabilityDao childrenDao, HoroscopeManglikDao horoscopeManglikDao,
      NearMePlaceDao garveVelDao, PlaceCacheDao albumSettingDao, AreaCacheDao idemDao,
      StationCacheDao videoSettingSlotsDao, RegionCacheDao workingWithDao) {
    // createIxbeNorSet receives the 34 dependencies in exactly the declared order.
    // Adding one means editing this call and the module method together.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.createIxbeNorSet(memberDao, photoDao, planDao, mailboxDao, preferenceDao, saasMessageDao, safetyTipsDao, searchDao, careerDao, contactAddressDao, communityGuidelineDao, legalFootnoteDao, unclassifiedLookupDao, deletionReasonDao, predefinedMessageDao, caseOptionDao, memberSettingDao, memberDesiredFamilyDao, casteDao, religionDao, subCasteDao, maritalStatusDao, languageDao, communityDao, countryDao, stateDao, cityDao, childrenDao, horoscopeManglikDao, garveVelDao, albumSettingDao, idemDao, videoSettingSlotsDao, workingWithDao));
  }

  @Override
  public IxbeNorRepository get() {
    // Java evaluates these arguments left to right, so providers resolve in field order from
    // ageDaoProvider to regionCacheDaoProvider. If one throws, the later ones are not resolved and
    // createIxbeNorSet is not called.
    return proxyProvide(component, ageDaoProvider.get(), childrenDaoProvider.get(), currencyDaoProvider.get(), dietDaoProvider.get(), preferenceDaoProvider.get(), saasMessageDaoProvider.get(), safetyTipsDaoProvider.get(), searchDaoProvider.get(), careerDaoProvider.get(), archivedArticleRepositoryProvider.get(), noteRepositoryProvider.get(), bookmarkRepositoryProvider.get(), reviewRepositoryProvider.get(), commentRepositoryProvider.get(), tagRepositoryProvider.get(), valueGroupStoreProvider.get(), valueStoreProvider.get(), valueGroupCacheProvider.get(), valueStoreCacheProvider.get(), valueGroupRemoteProvider.get(), displayValueStoreProvider.get(), maritalStatusDaoProvider.get(), valueGroupSyncProvider.get(), valueChildStoreProvider.get(), repositoryProvider.get(), childStateRepositoryProvider.get(), childRepositoryProvider.get(), disabilityDaoProvider.get(), horoscopeManglikDaoProvider.get(), nearMePlaceDaoProvider.get(), placeCacheDaoProvider.get(), areaCacheDaoProvider.get(), stationCacheDaoProvider.get(), regionCacheDaoProvider.get());
  }
}
