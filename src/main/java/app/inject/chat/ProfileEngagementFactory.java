/*
 * Produces the RelationshipManagerFactory by passing eight resolved values to
 * RelationshipModule.INSTANCE.provideRelationshipInteractor. Two input types are built by sibling
 * classes here: RelationshipSessionFactory by EngagementFeatureFactory and
 * CallToActionStateFactory by ProfileRecommenderFactory. RelationshipStatusResolver matches the
 * output of AppConfigFactory. Like those two siblings, it holds no providers, so the caller must
 * resolve everything first.
 */
package app.inject.chat;

import app.cta.CtaActionLabelMapper;
import app.cta.state.CallToActionStateFactory;
import app.dispatchers.DispatcherProvider;
import app.engagement.cta.RelationshipSessionFactory;
import app.engagement.photorequest.AlneLixUseCasePort;
import app.relationship.RelationshipManagerFactory;
import calltoaction.status.RelationshipStatusResolver;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository;
import profile.repository.ProfileSource;
import dagger.internal.Preconditions;

/**
 * No constructor is declared, so Java supplies a public no-argument one; the class has no fields.
 */
public final class ProfileEngagementFactory {
  /**
   * All eight inputs arrive already resolved. Their order is fixed by
   * provideRelationshipInteractor, and because the types are distinct, a swap fails to compile.
   * The result passes Preconditions.checkNotNull.
   */
  public static RelationshipManagerFactory provideSessionState(
      RelationshipStatusResolver relationshipStatusResolver, DispatcherProvider dispatchers,
      AlneLixUseCasePort alneLixUseCasePort, ProfileSource profileSource,
      CallToActionStateFactory callToActionStateFactory,
      RelationshipSessionFactory relationshipSessionFactory,
      ProfileListingRepository profileListingRepository, CtaActionLabelMapper ctaActionLabelMapper) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideRelationshipInteractor(relationshipStatusResolver, dispatchers, alneLixUseCasePort, profileSource, callToActionStateFactory, relationshipSessionFactory, profileListingRepository, ctaActionLabelMapper));
  }
}
