/*
 * Adapts an IPremiumMessageProvider into the MessageProvider that EngagementTrackerFactory and
 * EngagementFeatureFactory take, through
 * RelationshipModule.INSTANCE.providePremiumMessageProvider. get() resolves the provider and hands
 * it straight to newInstance, which calls the module despite its name.
 */
package app.inject.chat;

import com.zalvara.android.data.models.relationship.IPremiumMessageProvider;
import interaction.MessageProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumMessageSourceFactory implements Factory<MessageProvider> {
  private final Provider<IPremiumMessageProvider> premiumMessageProvider;

  public PremiumMessageSourceFactory(Provider<IPremiumMessageProvider> premiumMessageProvider) {
    this.premiumMessageProvider = premiumMessageProvider;
  }

  public static PremiumMessageSourceFactory create(
      Provider<IPremiumMessageProvider> premiumMessageProvider) {
    return new PremiumMessageSourceFactory(premiumMessageProvider);
  }

  /**
   * The module output goes through Preconditions.checkNotNull before it is returned.
   */
  public static MessageProvider newInstance(IPremiumMessageProvider premiumMessageProvider) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.providePremiumMessageProvider(premiumMessageProvider));
  }

  @Override
  public MessageProvider get() {
    // One lookup per call; how long the returned MessageProvider lives is up to the module.
    return newInstance(premiumMessageProvider.get());
  }
}
