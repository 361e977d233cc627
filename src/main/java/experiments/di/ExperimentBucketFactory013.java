package experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperimentBucketFactory013 implements Factory<ExperimentBucket> {
  public static ExperimentBucket provideBucket(ExperimentBuckets instance, ExperimentSource request) {
    // A null bucket from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.bucketCA001031(request));
  }
}
