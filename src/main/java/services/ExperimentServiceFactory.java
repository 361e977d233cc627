/*
 * Creates ExperimentService objects for a Dagger graph from four providers. get() resolves the
 * MainActivityIntents, the Application and the preference helper on each call. It passes the
 * ExperimentBucket provider unresolved, so ExperimentService reads the bucket when it needs it
 * rather than at construction.
 */
package services;

import android.app.Application;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.home.ui.MainActivityIntents;
import dagger.internal.Factory;

public final class ExperimentServiceFactory implements Factory<ExperimentService> {
  private final Provider<MainActivityIntents> dependencyProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This factory never resolves it; the provider object itself becomes ExperimentService's third
   * constructor argument.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ExperimentServiceFactory(Provider<MainActivityIntents> dependencyProvider,
      Provider<Application> applicationProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.dependencyProvider = dependencyProvider;
    this.applicationProvider = applicationProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static ExperimentServiceFactory create(Provider<MainActivityIntents> dependencyProvider,
      Provider<Application> applicationProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ExperimentServiceFactory(dependencyProvider, applicationProvider, experimentBucketProvider, preferenceHelperProvider);
  }

  /**
   * Mixes resolved values with one Provider to match the ExperimentService constructor, so a
   * caller building the service by hand must supply a Provider for the bucket.
   */
  public static ExperimentService newInstance(MainActivityIntents dependency,
      Application application, Provider<ExperimentBucket> experimentBucketProvider,
      IPreferenceHelper preferenceHelper) {
    return new ExperimentService(dependency, application, experimentBucketProvider, preferenceHelper);
  }

  @Override
  public ExperimentService get() {
    // Creates a new ExperimentService on every call.
    return newInstance(dependencyProvider.get(), applicationProvider.get(), experimentBucketProvider, preferenceHelperProvider.get());
  }
}
