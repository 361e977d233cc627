/*
 * Builds an EligibilityChecker from an ExperimentBucket and an IPreferenceHelper via
 * ProfileListModule.provideRecentVisitorsEnhancementProvider. On each get(), both inputs are
 * requested from their providers, bucket before helper. The module result is null-checked before
 * it is returned.
 */
package app.di.provider;

import app.engagement.contracts.EligibilityChecker;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentRepositoryFactory implements Factory<EligibilityChecker> {
  /**
   * This is the only factory in this package bound to ProfileListModule; the others use the
   * engagement or banner modules.
   */
  private final ProfileListModule module;

  private final Provider<ExperimentBucket> bucketProvider;

  private final Provider<IPreferenceHelper> helperProvider;

  public ExperimentRepositoryFactory(ProfileListModule module,
      Provider<ExperimentBucket> bucketProvider, Provider<IPreferenceHelper> helperProvider) {
    this.module = module;
    this.bucketProvider = bucketProvider;
    this.helperProvider = helperProvider;
  }

  public static ExperimentRepositoryFactory create(ProfileListModule module,
      Provider<ExperimentBucket> bucketProvider, Provider<IPreferenceHelper> helperProvider) {
    return new ExperimentRepositoryFactory(module, bucketProvider, helperProvider);
  }

  /**
   * Takes already resolved values, so a caller holding a bucket and a helper can bypass the
   * providers. It throws NullPointerException on a null module result.
   */
  public static EligibilityChecker provideExperimentRepository(ProfileListModule instance,
      ExperimentBucket bucket, IPreferenceHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentVisitorsEnhancementProvider(bucket, helper));
  }

  @Override
  public EligibilityChecker get() {
    return provideExperimentRepository(module, bucketProvider.get(), helperProvider.get());
  }
}
