/*
 * Builds AdBannerConfig instances for a Dagger graph from seven providers captured at
 * construction. Each get() call resolves the preference helper, dispatchers, AdBannerHelper,
 * remote source and Context, then passes them with the two ExperimentBucket providers to
 * newInstance, which calls the AdBannerConfig constructor. The two bucket providers are handed
 * over unresolved, so AdBannerConfig itself decides when, and how often, to read a bucket. The
 * public constructor and create are two equivalent ways to build the factory.
 */
package adbanner2;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdBannerRemoteSource;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import ad.banner.AdBannerHelper;
import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<AdBannerConfig> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<AdBannerHelper> remoteConfigProvider;

  private final Provider<AdBannerRemoteSource> bannerRepoProvider;

  /**
   * Passed on as a Provider rather than as a resolved value; this factory never calls get() on it.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  /**
   * Has the same type as experimentBucketProvider, so only argument order decides which bucket
   * binding reaches which AdBannerConfig parameter. Swapping the two arguments still compiles but
   * exchanges the buckets.
   */
  private final Provider<ExperimentBucket> experimentBucketSecondProvider;

  private final Provider<Context> contextProvider;

  public CoreServiceFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AdBannerHelper> remoteConfigProvider,
      Provider<AdBannerRemoteSource> bannerRepoProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ExperimentBucket> experimentBucketSecondProvider,
      Provider<Context> contextProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.bannerRepoProvider = bannerRepoProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.experimentBucketSecondProvider = experimentBucketSecondProvider;
    this.contextProvider = contextProvider;
  }

  public static CoreServiceFactory create(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AdBannerHelper> remoteConfigProvider,
      Provider<AdBannerRemoteSource> bannerRepoProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ExperimentBucket> experimentBucketSecondProvider,
      Provider<Context> contextProvider) {
    return new CoreServiceFactory(preferenceHelperProvider, dispatchersProvider, remoteConfigProvider, bannerRepoProvider, experimentBucketProvider, experimentBucketSecondProvider, contextProvider);
  }

  public static AdBannerConfig newInstance(IPreferenceHelper preferenceHelper,
      AppCoroutineDispatchers dispatchers, AdBannerHelper remoteConfig,
      AdBannerRemoteSource bannerRepo, Provider<ExperimentBucket> experimentBucket,
      Provider<ExperimentBucket> experimentBucketSecond, Context context) {
    return new AdBannerConfig(preferenceHelper, dispatchers, remoteConfig, bannerRepo, experimentBucket, experimentBucketSecond, context);
  }

  @Override
  public AdBannerConfig get() {
    // Resolves five providers in argument order on every call, so whether configs share instances
    // depends on how each binding is scoped.
    return newInstance(preferenceHelperProvider.get(), dispatchersProvider.get(), remoteConfigProvider.get(), bannerRepoProvider.get(), experimentBucketProvider, experimentBucketSecondProvider, contextProvider.get());
  }
}
