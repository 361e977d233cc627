/*
 * Dagger factory for the OnDeckRequestHandler. It holds one provider for each of six dependencies
 * and resolves them all on every get(). It passes them with the module to provideEngine, which
 * delegates to the module's provideOnDeckCampaignManager and rejects a null result. create builds
 * a factory from the same seven arguments as the constructor.
 */
package app.ondeck.di;

import android.content.Context;

import app.ondeck.campaign.CampaignDictionary;
import app.ondeck.campaign.OnDeckRequestHandler;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDeckEngineFactory implements Factory<OnDeckRequestHandler> {
  private final OnDeckModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<IOnDeckTracking> trackingProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  private final Provider<OnDeckRepository> repositoryProvider;

  /**
   * Named dependencyProvider, but it supplies the CampaignDictionary passed as the last engine
   * argument.
   */
  private final Provider<CampaignDictionary> dependencyProvider;

  public OnDeckEngineFactory(OnDeckModule module, Provider<Context> contextProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IOnDeckTracking> trackingProvider, Provider<ExperimentBucket> bucketProvider,
      Provider<OnDeckRepository> repositoryProvider,
      Provider<CampaignDictionary> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.trackingProvider = trackingProvider;
    this.bucketProvider = bucketProvider;
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static equivalent of the constructor, and it stores its arguments as given without null
   * checks.
   */
  public static OnDeckEngineFactory create(OnDeckModule module,
      Provider<Context> contextProvider, Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IOnDeckTracking> trackingProvider, Provider<ExperimentBucket> bucketProvider,
      Provider<OnDeckRepository> repositoryProvider,
      Provider<CampaignDictionary> dependencyProvider) {
    return new OnDeckEngineFactory(module, contextProvider, preferenceHelperProvider,
        trackingProvider, bucketProvider, repositoryProvider, dependencyProvider);
  }

  public static OnDeckRequestHandler provideEngine(OnDeckModule module, Context context,
      IPreferenceHelper preferenceHelper, IOnDeckTracking tracking, ExperimentBucket bucket,
      OnDeckRepository repository, CampaignDictionary campaignDictionary) {
    // checkNotNull throws NullPointerException if the module returns null, so no caller receives a
    // null engine from here.
    return Preconditions.checkNotNull(module.provideOnDeckCampaignManager(context, preferenceHelper, tracking, bucket, repository, campaignDictionary));
  }

  @Override
  public OnDeckRequestHandler get() {
    // Java evaluates these provider calls left to right, in the order the engine expects. If one
    // fails to build, construction stops before the module is called.
    return provideEngine(module, contextProvider.get(), preferenceHelperProvider.get(), trackingProvider.get(), bucketProvider.get(), repositoryProvider.get(), dependencyProvider.get());
  }
}
