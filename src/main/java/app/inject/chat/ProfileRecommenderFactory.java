package app.inject.chat;

import app.cta.state.CallToActionStateFactory;
import app.engagement.callcta.MembershipTagMapper;
import app.engagement.photorequest.AlneLixUseCasePort;
import app.engagement.photostatus.ProfileTypeRules;
import app.member.profile.MemberRepository;
import app.file.NullChecks;

/**
 * Has no providers and no Factory implementation. Callers pass the four dependencies already
 * resolved, and the result passes NullChecks.checkNotNull.
 */
public final class ProfileRecommenderFactory {
  public ProfileRecommenderFactory() {
  }

  public static CallToActionStateFactory providePolicy(MemberRepository memberRepository,
      AlneLixUseCasePort alneLixUseCasePort,
      MembershipTagMapper membershipTagMapper, ProfileTypeRules profileTypeRules) {
    return NullChecks.checkNotNull(RelationshipModule.INSTANCE.provideRelationshipInfoFactory(memberRepository, alneLixUseCasePort, membershipTagMapper, profileTypeRules));
  }
}
