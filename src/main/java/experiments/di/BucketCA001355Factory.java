/*
 * Routes a provider-supplied ExperimentSource into ExperimentBuckets.bucketCA001355 to obtain an
 * ExperimentBucket. provideBucket both makes the call and guards against null.
 */
package experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BucketCA001355Factory implements Factory<ExperimentBucket> {
  private final ExperimentBuckets module;

  /**
   * Evaluated at every get(); this class caches neither the source nor the bucket.
   */
  private final Provider<ExperimentSource> requestProvider;

  public BucketCA001355Factory(ExperimentBuckets module,
      Provider<ExperimentSource> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public ExperimentBucket get() {
    return provideBucket(module, requestProvider.get());
  }

  public static BucketCA001355Factory create(ExperimentBuckets module,
      Provider<ExperimentSource> requestProvider) {
    return new BucketCA001355Factory(module, requestProvider);
  }

  public static ExperimentBucket provideBucket(ExperimentBuckets instance, ExperimentSource request) {
    // A null bucket from bucketCA001355 ends in a NullPointerException from Dagger's precondition.
    return Preconditions.checkNotNullFromProvides(instance.bucketCA001355(request));
  }
}
