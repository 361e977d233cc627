/*
 * Assembles ProfileRepositoryImpl by resolving 27 dependencies and passing them by position to
 * ProfileEngagementModule.createProfileRepository. The result flows on through
 * ProfileRepositoryBridgeFactory, which exposes it as ProfileListingRepository, then to
 * ProfileRepositoryFactory and BucketUseCaseFactory. Construction only stores providers. Each
 * get() resolves all 27 and calls the module again, with no cached instance kept here.
 */
package app.di.provider;

import app.engagement.NearMeDataSource;
import app.engagement.PageState;
import app.engagement.ProfileBannerCache;
import app.engagement.ProfileListCountRepository;
import app.engagement.RenvaNiaApi;
import app.engagement.cache.RenvaNiaRepository;
import app.engagement.cache.MessageRepository;
import app.engagement.cache.ProfileCacheRepository2;
import app.engagement.cache.ProfileRepository;
import app.engagement.cache.ProfileSummaryRepository;
import app.engagement.cache.ProfileTypeRepository;
import app.engagement.cache.RecommendationRepository;
import app.engagement.contracts.PritaRelStore;
import app.engagement.contracts.ProfilePhotoSink;
import app.engagement.contracts.ProfileCountStore;
import app.engagement.contracts.ProfilesLoader;
import app.member.block.CountRepositoryBackPort;
import app.member.profile.MemberPreferenceEntryPort;
import app.member.profile.MemberRepository;
import app.profile.fetch.ProfileService;
import app.profile.messages.ProfileMessageStore;
import app.profile.sections.SectionsSource;
import app.session5.IMemberLoginProvider;
import app.dispatchers.DispatcherProvider;
import app.time.DateProvider2;
import profile.cache.ProfileStore;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileRepositoryImpl from 27 dependencies through
 * ProfileEngagementModule.createProfileRepository. Several input types match siblings here.
 * ProfileCacheRepository2, RenvaNiaRepository, MessageRepository,
 * ProfileSummaryRepository and ProfileMessageStore are the types the EngagementModule factories
 * build over EngagementDatabase. ProfileBannerCache and ProfileListCountRepository are the types
 * ConfigFactory2 and ConfigAltFactory supply. None of the inputs is ProfileListingRepository, the
 * type ProfileRepositoryBridgeFactory derives from this result, so no cycle runs through these
 * factories.
 */
public final class ProfileRepositoryAggregateFactory implements Factory<ProfileRepositoryImpl> {
  private final ProfileEngagementModule module;

  /**
   * The number in each argN field is that dependency's position in createProfileRepository and in
   * provideProfileRepositoryAggregate. The constructor, create, the static method and get() must
   * all keep this same order.
   */
  private final Provider<DispatcherProvider> arg1Provider;

  private final Provider<IMemberLoginProvider> arg2Provider;

  private final Provider<ProfileService> arg3Provider;

  private final Provider<SectionsSource> arg4Provider;

  /**
   * This ProfileRepository is the type from app.engagement.cache, not ProfileRepositoryImpl; the
   * factory's own output never appears among its inputs.
   */
  private final Provider<ProfileRepository> arg5Provider;

  private final Provider<ProfileTypeRepository> arg6Provider;

  /**
   * PritaRelStore is also an input of ComposedUseCaseFactory.
   */
  private final Provider<PritaRelStore> arg7Provider;

  private final Provider<ProfilePhotoSink> arg8Provider;

  private final Provider<DateProvider2> arg9Provider;

  /**
   * PageState is shared with ComposedUseCaseFactory and PairUseCaseFactory. Whether they all
   * receive the same object depends on that binding's scope, not on these factories.
   */
  private final Provider<PageState> arg10Provider;

  private final Provider<ProfileListCountRepository> arg11Provider;

  private final Provider<ProfileBannerCache> arg12Provider;

  /**
   * arg13 to arg16 are four of the EngagementDatabase-backed inputs; the fifth,
   * ProfileMessageStore, sits apart at arg26.
   */
  private final Provider<ProfileCacheRepository2> arg13Provider;

  private final Provider<RenvaNiaRepository> arg14Provider;

  private final Provider<MessageRepository> arg15Provider;

  private final Provider<ProfileSummaryRepository> arg16Provider;

  private final Provider<ProfilesLoader> arg17Provider;

  private final Provider<MemberPreferenceEntryPort> arg18Provider;

  /**
   * MemberRepository is also an input of ChatCodeSenderFactory.
   */
  private final Provider<MemberRepository> arg19Provider;

  private final Provider<ProfileCountStore> arg20Provider;

  /**
   * NearMeDataSource is also consumed by ComposedUseCaseFactory.
   */
  private final Provider<NearMeDataSource> arg21Provider;

  /**
   * ProfileListView comes from the same repository package as ProfileRepositoryImpl and
   * ProfileListingRepository.
   */
  private final Provider<ProfileListView> arg22Provider;

  private final Provider<RecommendationRepository> arg23Provider;

  /**
   * RenvaNiaApi at arg24 is a separate input from RenvaNiaRepository at arg14; both are passed to
   * the module.
   */
  private final Provider<RenvaNiaApi> arg24Provider;

  private final Provider<CountRepositoryBackPort> arg25Provider;

  private final Provider<ProfileMessageStore> arg26Provider;

  /**
   * ProfileStore, last at arg27, comes from profile.cache, a different package from the
   * app.engagement.cache inputs above.
   */
  private final Provider<ProfileStore> arg27Provider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider shows up only
   * as NullPointerException when get() runs.
   */
  public ProfileRepositoryAggregateFactory(ProfileEngagementModule module,
      Provider<DispatcherProvider> arg1Provider, Provider<IMemberLoginProvider> arg2Provider,
      Provider<ProfileService> arg3Provider, Provider<SectionsSource> arg4Provider,
      Provider<ProfileRepository> arg5Provider, Provider<ProfileTypeRepository> arg6Provider,
      Provider<PritaRelStore> arg7Provider, Provider<ProfilePhotoSink> arg8Provider,
      Provider<DateProvider2> arg9Provider, Provider<PageState> arg10Provider,
      Provider<ProfileListCountRepository> arg11Provider,
      Provider<ProfileBannerCache> arg12Provider,
      Provider<ProfileCacheRepository2> arg13Provider,
      Provider<RenvaNiaRepository> arg14Provider,
      Provider<MessageRepository> arg15Provider,
      Provider<ProfileSummaryRepository> arg16Provider,
      Provider<ProfilesLoader> arg17Provider,
      Provider<MemberPreferenceEntryPort> arg18Provider,
      Provider<MemberRepository> arg19Provider,
      Provider<ProfileCountStore> arg20Provider,
      Provider<NearMeDataSource> arg21Provider,
      Provider<ProfileListView> arg22Provider,
      Provider<RecommendationRepository> arg23Provider,
      Provider<RenvaNiaApi> arg24Provider,
      Provider<CountRepositoryBackPort> arg25Provider,
      Provider<ProfileMessageStore> arg26Provider, Provider<ProfileStore> arg27Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
    this.arg7Provider = arg7Provider;
    this.arg8Provider = arg8Provider;
    this.arg9Provider = arg9Provider;
    this.arg10Provider = arg10Provider;
    this.arg11Provider = arg11Provider;
    this.arg12Provider = arg12Provider;
    this.arg13Provider = arg13Provider;
    this.arg14Provider = arg14Provider;
    this.arg15Provider = arg15Provider;
    this.arg16Provider = arg16Provider;
    this.arg17Provider = arg17Provider;
    this.arg18Provider = arg18Provider;
    this.arg19Provider = arg19Provider;
    this.arg20Provider = arg20Provider;
    this.arg21Provider = arg21Provider;
    this.arg22Provider = arg22Provider;
    this.arg23Provider = arg23Provider;
    this.arg24Provider = arg24Provider;
    this.arg25Provider = arg25Provider;
    this.arg26Provider = arg26Provider;
    this.arg27Provider = arg27Provider;
  }

  /**
   * Static twin of the constructor, with the same 28 parameters in the same order.
   */
  public static ProfileRepositoryAggregateFactory create(ProfileEngagementModule module,
      Provider<DispatcherProvider> arg1Provider, Provider<IMemberLoginProvider> arg2Provider,
      Provider<ProfileService> arg3Provider, Provider<SectionsSource> arg4Provider,
      Provider<ProfileRepository> arg5Provider, Provider<ProfileTypeRepository> arg6Provider,
      Provider<PritaRelStore> arg7Provider, Provider<ProfilePhotoSink> arg8Provider,
      Provider<DateProvider2> arg9Provider, Provider<PageState> arg10Provider,
      Provider<ProfileListCountRepository> arg11Provider,
      Provider<ProfileBannerCache> arg12Provider,
      Provider<ProfileCacheRepository2> arg13Provider,
      Provider<RenvaNiaRepository> arg14Provider,
      Provider<MessageRepository> arg15Provider,
      Provider<ProfileSummaryRepository> arg16Provider,
      Provider<ProfilesLoader> arg17Provider,
      Provider<MemberPreferenceEntryPort> arg18Provider,
      Provider<MemberRepository> arg19Provider,
      Provider<ProfileCountStore> arg20Provider,
      Provider<NearMeDataSource> arg21Provider,
      Provider<ProfileListView> arg22Provider,
      Provider<RecommendationRepository> arg23Provider,
      Provider<RenvaNiaApi> arg24Provider,
      Provider<CountRepositoryBackPort> arg25Provider,
      Provider<ProfileMessageStore> arg26Provider, Provider<ProfileStore> arg27Provider) {
    return new ProfileRepositoryAggregateFactory(module, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider, arg7Provider, arg8Provider, arg9Provider, arg10Provider, arg11Provider, arg12Provider, arg13Provider, arg14Provider, arg15Provider, arg16Provider, arg17Provider, arg18Provider, arg19Provider, arg20Provider, arg21Provider, arg22Provider, arg23Provider, arg24Provider, arg25Provider, arg26Provider, arg27Provider);
  }

  /**
   * Static, so component code can build the repository from values it has already resolved.
   */
  public static ProfileRepositoryImpl provideProfileRepositoryAggregate(
      ProfileEngagementModule instance, DispatcherProvider arg1, IMemberLoginProvider arg2,
      ProfileService arg3, SectionsSource arg4, ProfileRepository arg5, ProfileTypeRepository arg6,
      PritaRelStore arg7, ProfilePhotoSink arg8, DateProvider2 arg9, PageState arg10,
      ProfileListCountRepository arg11, ProfileBannerCache arg12, ProfileCacheRepository2 arg13,
      RenvaNiaRepository arg14, MessageRepository arg15,
      ProfileSummaryRepository arg16, ProfilesLoader arg17,
      MemberPreferenceEntryPort arg18, MemberRepository arg19, ProfileCountStore arg20,
      NearMeDataSource arg21, ProfileListView arg22, RecommendationRepository arg23,
      RenvaNiaApi arg24, CountRepositoryBackPort arg25, ProfileMessageStore arg26,
      ProfileStore arg27) {
    // The 27 arguments go to the module unchecked. Only the return value is checked, and a null
    // one throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createProfileRepository(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20, arg21, arg22, arg23, arg24, arg25, arg26, arg27));
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Arguments are evaluated left to right, so DispatcherProvider is requested first and
    // ProfileStore last. An exception from any provider aborts before createProfileRepository
    // runs. Every call invokes the module again; whether that yields a new object is up to the
    // module.
    return provideProfileRepositoryAggregate(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get(), arg7Provider.get(), arg8Provider.get(), arg9Provider.get(), arg10Provider.get(), arg11Provider.get(), arg12Provider.get(), arg13Provider.get(), arg14Provider.get(), arg15Provider.get(), arg16Provider.get(), arg17Provider.get(), arg18Provider.get(), arg19Provider.get(), arg20Provider.get(), arg21Provider.get(), arg22Provider.get(), arg23Provider.get(), arg24Provider.get(), arg25Provider.get(), arg26Provider.get(), arg27Provider.get());
  }
}
