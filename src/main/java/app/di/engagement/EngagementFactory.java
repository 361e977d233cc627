/*
 * Builds a ProfileDetailsRepository for Dagger by resolving five providers and passing their
 * values, with the module, to provideProfileDetailRepository. The static
 * provideProfileDetailsRepository does the forwarding and the null check. get() feeds it fresh
 * values from the providers on each call and caches nothing. Each provider is matched to a module
 * parameter by its position and type, as the field comments below show.
 */
package app.di.engagement;

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository;

import app.engagement.cache.ProfileCacheRepository2;
import app.engagement.cache.ProfileRepository;
import app.engagement.photostatus.ProfileDetailsRepository;
import app.member.profile.MemberPreferenceEntryPort;
import app.member.profile.MemberRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementFactory implements Factory<ProfileDetailsRepository> {
  private final EngagementModule module;

  /**
   * Supplies the ProfileRepository passed first to the module method.
   */
  private final Provider<ProfileRepository> profileProvider;

  /**
   * Supplies the ProfileListingRepository passed second.
   */
  private final Provider<ProfileListingRepository> profileRepositoryProvider;

  /**
   * Supplies the MemberPreferenceEntryPort passed third.
   */
  private final Provider<MemberPreferenceEntryPort> statusProvider;

  /**
   * Supplies the MemberRepository passed fourth.
   */
  private final Provider<MemberRepository> eligibilityProvider;

  /**
   * Supplies the ProfileCacheRepository2 passed last.
   */
  private final Provider<ProfileCacheRepository2> settingsProvider;

  public EngagementFactory(
      EngagementModule module,
      Provider<ProfileRepository> profileProvider,
      Provider<ProfileListingRepository> profileRepositoryProvider,
      Provider<MemberPreferenceEntryPort> statusProvider,
      Provider<MemberRepository> eligibilityProvider,
      Provider<ProfileCacheRepository2> settingsProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.statusProvider = statusProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.settingsProvider = settingsProvider;
  }

  public static EngagementFactory create(
      EngagementModule module,
      Provider<ProfileRepository> profileProvider,
      Provider<ProfileListingRepository> profileRepositoryProvider,
      Provider<MemberPreferenceEntryPort> statusProvider,
      Provider<MemberRepository> eligibilityProvider,
      Provider<ProfileCacheRepository2> settingsProvider) {
    return new EngagementFactory(
        module,
        profileProvider,
        profileRepositoryProvider,
        statusProvider,
        eligibilityProvider,
        settingsProvider);
  }

  public static ProfileDetailsRepository provideProfileDetailsRepository(
      EngagementModule instance,
      ProfileRepository profileRepository,
      ProfileListingRepository profileListingRepository,
      MemberPreferenceEntryPort memberPreferenceEntryPort,
      MemberRepository memberRepository,
      ProfileCacheRepository2 profileCacheRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileDetailRepository(
            profileRepository,
            profileListingRepository,
            memberPreferenceEntryPort,
            memberRepository,
            profileCacheRepository));
  }

  @Override
  public ProfileDetailsRepository get() {
    // Resolves all five providers left to right on every call, then asks the module for a result;
    // a provider that throws stops the rest.
    return provideProfileDetailsRepository(
        module,
        profileProvider.get(),
        profileRepositoryProvider.get(),
        statusProvider.get(),
        eligibilityProvider.get(),
        settingsProvider.get());
  }
}
