/*
 * Dagger factory for PremiumMatchesJourney that gives the journey the Provider<ExperimentBucket>
 * itself rather than a resolved bucket. get() therefore never calls the provider, and the journey
 * decides when to fetch a bucket.
 */
package app.prinovan.banner;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumMatchesJourneyFactory implements Factory<PremiumMatchesJourney> {
  private final Provider<ExperimentBucket> experimentBucketProvider;

  public PremiumMatchesJourneyFactory(Provider<ExperimentBucket> experimentBucketProvider) {
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public PremiumMatchesJourney get() {
    // Passing the provider rather than provider.get() means every journey built by this factory
    // shares the same provider object. A new factory is made on each create() call.
    return newInstance(experimentBucketProvider);
  }

  public static PremiumMatchesJourneyFactory create(Provider<ExperimentBucket> experimentBucketProvider) {
    return new PremiumMatchesJourneyFactory(experimentBucketProvider);
  }

  public static PremiumMatchesJourney newInstance(
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new PremiumMatchesJourney(experimentBucketProvider);
  }
}
