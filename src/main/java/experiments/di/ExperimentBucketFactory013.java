/*
 * Supplies an ExperimentBucket by calling bucketCA001031 on the held module, using an
 * ExperimentSource read from its provider on each get(). The factory is built through its public
 * constructor.
 */
package experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentBucketFactory013 implements Factory<ExperimentBucket> {
  private final ExperimentBuckets module;

  private final Provider<ExperimentSource> requestProvider;

  public ExperimentBucketFactory013(ExperimentBuckets module,
      Provider<ExperimentSource> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public ExperimentBucket get() {
    return provideBucket(module, requestProvider.get());
  }

  public static ExperimentBucket provideBucket(ExperimentBuckets instance, ExperimentSource request) {
    // A null from bucketCA001031 makes Dagger's check throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bucketCA001031(request));
  }
}
