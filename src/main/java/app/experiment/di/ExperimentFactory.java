/*
 * Dagger factory that builds a new AlbumPremiumizingLayerProvider from a preference helper and an
 * experiment bucket, each taken from its Provider at the moment get runs. create only wraps the
 * two providers in a factory, while newInstance builds the object straight from values the caller
 * has already resolved.
 */
package app.experiment.di;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExperimentFactory implements Factory<AlbumPremiumizingLayerProvider> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  public ExperimentFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> bucketProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.bucketProvider = bucketProvider;
  }

  @Override
  public AlbumPremiumizingLayerProvider get() {
    // Both providers are resolved afresh on each call, and nothing is cached here, so every get
    // returns a new object.
    return newInstance(preferenceHelperProvider.get(), bucketProvider.get());
  }

  public static ExperimentFactory create(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> bucketProvider) {
    return new ExperimentFactory(preferenceHelperProvider, bucketProvider);
  }

  public static AlbumPremiumizingLayerProvider newInstance(IPreferenceHelper preferenceHelper,
      ExperimentBucket bucket) {
    return new AlbumPremiumizingLayerProvider(preferenceHelper, bucket);
  }
}
