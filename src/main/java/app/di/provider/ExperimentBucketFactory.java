/*
 * Turns an ExperimentBucket into a FeatureToggle through
 * ProfileEngagementModule.provideExperimentProvider. FeatureToggle is in turn one of the inputs
 * that ProfileUseCaseFactory takes.
 */
package app.di.provider;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import app.engagement.contracts.FeatureToggle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentBucketFactory implements Factory<FeatureToggle> {
  private final ProfileEngagementModule module;

  private final Provider<ExperimentBucket> experimentBucket;

  public ExperimentBucketFactory(ProfileEngagementModule module,
      Provider<ExperimentBucket> experimentBucket) {
    this.module = module;
    this.experimentBucket = experimentBucket;
  }

  public static ExperimentBucketFactory create(ProfileEngagementModule module,
      Provider<ExperimentBucket> experimentBucket) {
    return new ExperimentBucketFactory(module, experimentBucket);
  }

  /**
   * The parameter is named experimentRepository, but it is the resolved ExperimentBucket value,
   * not a provider.
   */
  public static FeatureToggle provide(ProfileEngagementModule module,
      ExperimentBucket experimentRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideExperimentProvider(experimentRepository));
  }

  @Override
  public FeatureToggle get() {
    // The module is asked for a new FeatureToggle on every call.
    return provide(module, experimentBucket.get());
  }
}
