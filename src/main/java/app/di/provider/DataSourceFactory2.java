/*
 * Builds a CompleteProfileHandler through
 * ProfileEngagementModule.provideCompleteYourProfileRepository. Unlike its neighbours, this
 * factory holds ready instances rather than providers. The api, member repository and preference
 * port are fixed when the factory is constructed and reused on every get(); only the handler is
 * rebuilt per call.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.CompleteProfileHandler;
import app.member.profile.MemberPreferenceEntryPort;
import app.member.profile.MemberRepository;
import app.profile.fetch.ProfileUpdateApi;

public final class DataSourceFactory2 implements Factory<CompleteProfileHandler> {
  private final ProfileEngagementModule module;

  private final ProfileUpdateApi api;

  private final MemberRepository memberRepository;

  private final MemberPreferenceEntryPort memberPreferenceEntryPort;

  /**
   * Takes instances rather than providers, so the caller must resolve all three dependencies
   * before it can build this factory.
   */
  public DataSourceFactory2(ProfileEngagementModule module, ProfileUpdateApi api,
      MemberRepository memberRepository, MemberPreferenceEntryPort memberPreferenceEntryPort) {
    this.module = module;
    this.api = api;
    this.memberRepository = memberRepository;
    this.memberPreferenceEntryPort = memberPreferenceEntryPort;
  }

  @Override
  public CompleteProfileHandler get() {
    return provide(module, api, memberRepository, memberPreferenceEntryPort);
  }

  public static CompleteProfileHandler provide(ProfileEngagementModule module, ProfileUpdateApi api,
      MemberRepository memberRepository, MemberPreferenceEntryPort memberPreferenceEntryPort) {
    return Preconditions.checkNotNullFromProvides(module.provideCompleteYourProfileRepository(api, memberRepository, memberPreferenceEntryPort));
  }
}
