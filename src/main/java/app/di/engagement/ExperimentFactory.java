/*
 * Builds ProfileStatusFlags for Dagger through the module's provideProfileCardExperiment. Of its
 * three dependencies, get() resolves only the IPreferenceHelper. The two ExperimentBucket
 * providers are passed on unresolved, so the module decides when, and whether, either bucket is
 * read.
 */
package app.di.engagement;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.engagement.photostatus.ProfileStatusFlags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentFactory implements Factory<ProfileStatusFlags> {
  private final EngagementModule module;

  private final Provider<ExperimentBucket> bucketProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Has the same type as bucketProvider, so swapping the two in the constructor, create or get()
   * would still compile; their order must follow the module method's parameters.
   */
  private final Provider<ExperimentBucket> fallbackBucketProvider;

  public ExperimentFactory(
      EngagementModule module,
      Provider<ExperimentBucket> bucketProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> fallbackBucketProvider) {
    this.module = module;
    this.bucketProvider = bucketProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.fallbackBucketProvider = fallbackBucketProvider;
  }

  public static ExperimentFactory create(
      EngagementModule module,
      Provider<ExperimentBucket> bucketProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> fallbackBucketProvider) {
    return new ExperimentFactory(
        module, bucketProvider, preferenceHelperProvider, fallbackBucketProvider);
  }

  /**
   * Unlike the usual pattern, two of its parameters are Providers rather than values, and they go
   * to the module unchanged.
   */
  public static ProfileStatusFlags provideProfileStatusFlags(
      EngagementModule instance,
      Provider<ExperimentBucket> bucketProvider,
      IPreferenceHelper preferenceHelper,
      Provider<ExperimentBucket> fallbackBucketProvider) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileCardExperiment(
            bucketProvider, preferenceHelper, fallbackBucketProvider));
  }

  @Override
  public ProfileStatusFlags get() {
    // Only preferenceHelperProvider.get() runs here; the two bucket providers themselves are
    // handed over, so no bucket is resolved by this call.
    return provideProfileStatusFlags(
        module, bucketProvider, preferenceHelperProvider.get(), fallbackBucketProvider);
  }
}
