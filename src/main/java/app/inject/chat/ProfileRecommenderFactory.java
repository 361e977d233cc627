package app.inject.chat;

import app.cta.state.CallToActionStateFactory;
import app.engagement.callcta.MembershipTagMapper;
import app.engagement.photorequest.AlneLixUseCasePort;
import app.engagement.photostatus.ProfileTypeRules;
import app.member.profile.MemberRepository;
import dagger.internal.Preconditions;

/**
 * Has no providers and no Factory implementation. Callers pass the four dependencies already
 * resolved, and the result passes Preconditions.checkNotNull.
 */
public final class ProfileRecommenderFactory {
  public ProfileRecommenderFactory() {
  }

  public static CallToActionStateFactory providePolicy(MemberRepository memberRepository,
      AlneLixUseCasePort alneLixUseCasePort,
      MembershipTagMapper membershipTagMapper, ProfileTypeRules profileTypeRules) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideRelationshipInfoFactory(memberRepository, alneLixUseCasePort, membershipTagMapper, profileTypeRules));
  }
}
