/*
 * Offers a static provideBucket that passes the given store to module.bucketCA001439 and throws if
 * the module returns null, while calling get() on an instance throws
 * UnsupportedOperationException.
 */
package experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BucketCA001439Factory implements Factory<ExperimentBucket> {
  public static ExperimentBucket provideBucket(ExperimentBuckets module,
      ExperimentStore store) {
    return Preconditions.checkNotNullFromProvides(module.bucketCA001439(store));
  }

  // Only provideBucket() is used; this factory holds no dependencies.
  @Override
  public ExperimentBucket get() {
    throw new UnsupportedOperationException();
  }
}
