package services;

import android.app.Application;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.home.ui.MainActivityIntents;

/**
 * The home screen's experiment service (HomeActivityDelegateMembersInjector.injectCurrentBucket): no
 * file calls a member of it, so it only holds what ExperimentServiceFactory hands it; the bucket stays
 * a provider, read when asked.
 */
public class ExperimentService {
  private final MainActivityIntents dependency;

  private final Application application;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final IPreferenceHelper preferenceHelper;

  public ExperimentService(MainActivityIntents dependency, Application application,
      Provider<ExperimentBucket> experimentBucketProvider, IPreferenceHelper preferenceHelper) {
    this.dependency = dependency;
    this.application = application;
    this.experimentBucketProvider = experimentBucketProvider;
    this.preferenceHelper = preferenceHelper;
  }
}
