/*
 * Builds an ExperimentBucket for Dagger injection: get() pulls an ExperimentStore from
 * storeProvider and passes it, with the held module, to the static provideBucket, which calls
 * module.liveMonetizationBucket.
 */
package experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveMonetizationBucketFactory implements Factory<ExperimentBucket> {
  private final ExperimentBuckets module;

  private final Provider<ExperimentStore> storeProvider;

  public LiveMonetizationBucketFactory(ExperimentBuckets module,
      Provider<ExperimentStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ExperimentBucket get() {
    // The store is fetched and the module called on every get(); nothing is cached here, so each
    // call yields whatever the module returns then.
    return provideBucket(module, storeProvider.get());
  }

  public static LiveMonetizationBucketFactory create(ExperimentBuckets module,
      Provider<ExperimentStore> storeProvider) {
    return new LiveMonetizationBucketFactory(module, storeProvider);
  }

  public static ExperimentBucket provideBucket(ExperimentBuckets module,
      ExperimentStore store) {
    // checkNotNullFromProvides throws rather than let a null bucket from the module reach the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.liveMonetizationBucket(store));
  }
}
