/*
 * Builds GaldeRixGateImpl objects from three injected providers and holds no other state. create
 * and the constructor are equivalent. newInstance builds an instance from dependencies a caller
 * already has, and get goes through it. Nothing is cached, so each get call yields a new gate.
 */
package app.experiment;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces GaldeRixGateImpl instances.
 */
public final class ExperimentBucketFactory implements Factory<GaldeRixGateImpl> {
  /**
   * Never resolved here; it is passed on as a provider.
   */
  private final  Provider<ExperimentBucket> bucketProvider;

  private final  Provider<IPreferenceHelper> preferenceHelperProvider;

  private final  Provider<PreferenceUtil> preferenceUtilProvider;

  public ExperimentBucketFactory( Provider<ExperimentBucket> bucketProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.bucketProvider = bucketProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static ExperimentBucketFactory create( Provider<ExperimentBucket> bucketProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ExperimentBucketFactory(bucketProvider, preferenceHelperProvider, preferenceUtilProvider);
  }

  /**
   * Takes the bucket as a Provider, so GaldeRixGateImpl decides when to resolve it.
   */
  public static GaldeRixGateImpl newInstance( Provider<ExperimentBucket> bucket,
      IPreferenceHelper preferenceHelper, PreferenceUtil preferenceUtil) {
    return new GaldeRixGateImpl(bucket, preferenceHelper, preferenceUtil);
  }

  @Override
  public GaldeRixGateImpl get() {
    // The helper and utility providers are queried on every get, so each gate receives whatever
    // they return at that moment, while the bucket provider goes in unresolved.
    return newInstance(bucketProvider, preferenceHelperProvider.get(), preferenceUtilProvider.get());
  }
}
