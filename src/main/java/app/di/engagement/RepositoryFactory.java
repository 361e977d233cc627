/*
 * Builds a ProfileSummarySource for Dagger from a ProfileApi and a MemberRepository, through the
 * module's provideShareProfileRepository. ProfileApi is the type HeaderClientFactory produces.
 * get() resolves both providers on each call. A null module result throws NullPointerException.
 */
package app.di.engagement;

import app.engagement.photostatus.ProfileSummarySource;
import app.member.profile.MemberRepository;
import member.api.ProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ProfileSummarySource> {
  private final EngagementModule module;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public RepositoryFactory(
      EngagementModule module,
      Provider<ProfileApi> profileApiProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.module = module;
    this.profileApiProvider = profileApiProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static RepositoryFactory create(
      EngagementModule module,
      Provider<ProfileApi> profileApiProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Same as the constructor; it performs no checks.
    return new RepositoryFactory(module, profileApiProvider, memberRepositoryProvider);
  }

  public static ProfileSummarySource provideProfileSummarySource(
      EngagementModule instance, ProfileApi profileApi, MemberRepository memberRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShareProfileRepository(profileApi, memberRepository));
  }

  @Override
  public ProfileSummarySource get() {
    // profileApiProvider is resolved before memberRepositoryProvider; if it throws, the second is
    // never asked.
    return provideProfileSummarySource(module, profileApiProvider.get(), memberRepositoryProvider.get());
  }
}
