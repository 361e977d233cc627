/*
 * Produces a NotificationToggle through the module's provideBlueTickVerificationPort from a
 * BlueTickEligibility and an experiment bucket. Unlike every other input in this package's
 * factories, the bucket is passed on as its Provider rather than as a resolved value.
 */
package app.di.providers5;

import javax.inject.Provider;

import app.bluetick.eligibility.BlueTickEligibility;
import app.engagement.contracts.NotificationToggle;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class ModuleSixthProviderFactory implements dagger.internal.Factory<NotificationToggle> {
  private final InboxUseCaseModule module;

  private final Provider<BlueTickEligibility> blueTickEligibilityProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  public ModuleSixthProviderFactory(InboxUseCaseModule module,
      Provider<BlueTickEligibility> blueTickEligibilityProvider, Provider<ExperimentBucket> experimentBucketProvider) {
    this.module = module;
    this.blueTickEligibilityProvider = blueTickEligibilityProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public NotificationToggle get() {
    // Only the eligibility is resolved here. experimentBucketProvider goes through untouched, so
    // reading the ExperimentBucket is left to the module and whatever it returns; nothing here
    // fixes the bucket at build time.
    return provideSixthType(module, blueTickEligibilityProvider.get(), experimentBucketProvider);
  }

  public static ModuleSixthProviderFactory create(InboxUseCaseModule module,
      Provider<BlueTickEligibility> blueTickEligibilityProvider, Provider<ExperimentBucket> experimentBucketProvider) {
    return new ModuleSixthProviderFactory(module, blueTickEligibilityProvider, experimentBucketProvider);
  }

  public static NotificationToggle provideSixthType(InboxUseCaseModule instance,
      BlueTickEligibility blueTickEligibility, Provider<ExperimentBucket> experimentBucketProvider) {
    // Null results from the module are rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBlueTickVerificationPort(blueTickEligibility, experimentBucketProvider));
  }
}
