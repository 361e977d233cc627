/*
 * Dagger factory for DrAddOnsRepository. get() resolves the AddOnResolver on every call but passes
 * the ExperimentBucket provider through unresolved, so when and how often the bucket is read is up
 * to the repository. Nothing is cached, so each get() returns a new repository.
 */
package renvania.addons;

import app.addons.AddOnResolver;
import dagger.internal.Factory;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class ExperimentRepositoryFactory implements Factory<DrAddOnsRepository> {
  private final Provider<AddOnResolver> sourceProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  public ExperimentRepositoryFactory(Provider<AddOnResolver> sourceProvider,
      Provider<ExperimentBucket> bucketProvider) {
    this.sourceProvider = sourceProvider;
    this.bucketProvider = bucketProvider;
  }

  public static ExperimentRepositoryFactory create(Provider<AddOnResolver> sourceProvider,
      Provider<ExperimentBucket> bucketProvider) {
    return new ExperimentRepositoryFactory(sourceProvider, bucketProvider);
  }

  /**
   * Takes the bucket as a Provider, not a value, which is why get() hands over bucketProvider
   * itself instead of calling its get().
   */
  public static DrAddOnsRepository newInstance(AddOnResolver source,
      Provider<ExperimentBucket> bucket) {
    return new DrAddOnsRepository(source, bucket);
  }

  @Override
  public DrAddOnsRepository get() {
    return newInstance(sourceProvider.get(), bucketProvider);
  }
}
