/*
 * Creates an ExperimentBucketChecker around the ExperimentBucket supplied by an injected provider,
 * asking the provider again on every get().
 */
package di.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;

public final class ExperimentBucketFactory implements Factory<ExperimentBucketChecker> {
  private final javax.inject.Provider<ExperimentBucket> bucketProvider;

  public ExperimentBucketFactory(javax.inject.Provider<ExperimentBucket> bucketProvider) {
    this.bucketProvider = bucketProvider;
  }

  public static ExperimentBucketFactory create(
      javax.inject.Provider<ExperimentBucket> bucketProvider) {
    return new ExperimentBucketFactory(bucketProvider);
  }

  /**
   * Builds the checker directly from a bucket the caller already holds, bypassing the provider.
   */
  public static ExperimentBucketChecker newInstance(ExperimentBucket bucket) {
    return new ExperimentBucketChecker(bucket);
  }

  @Override
  public ExperimentBucketChecker get() {
    return newInstance(bucketProvider.get());
  }
}
