package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.CompleteProfileHandler;
import app.member.profile.MemberPreferenceEntryPort;
import app.member.profile.MemberRepository;
import app.profile.fetch.ProfileUpdateApi;

public final class DataSourceFactory2 implements Factory<CompleteProfileHandler> {
  /**
   * Combines ProfileUpdateApi with member data. All three inputs arrive already resolved. A null
   * module result throws NullPointerException.
   */
  public static CompleteProfileHandler provide(ProfileEngagementModule module, ProfileUpdateApi api,
      MemberRepository memberRepository, MemberPreferenceEntryPort memberPreferenceEntryPort) {
    return Preconditions.checkNotNullFromProvides(module.provideCompleteYourProfileRepository(api, memberRepository, memberPreferenceEntryPort));
  }
}
