/*
 * Supplies InboxCountViewModel instances built from a profile count cache, a
 * ProfileTypeNameMapper, a preference helper and an experiment bucket. get resolves all four
 * providers in that order on each call and hands them to newInstance, which passes them unchanged
 * to the view model constructor. create only wraps this class's constructor.
 */
package app.inbox.counts;

import app.count.ProfileCountCache;
import dagger.internal.Factory;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class SortingPresenterFactory implements Factory<InboxCountViewModel> {
  private final Provider<ProfileCountCache> configProvider;

  private final Provider<ProfileTypeNameMapper> sourceProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  public SortingPresenterFactory(Provider<ProfileCountCache> configProvider,
      Provider<ProfileTypeNameMapper> sourceProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<ExperimentBucket> bucketProvider) {
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
    this.preferenceProvider = preferenceProvider;
    this.bucketProvider = bucketProvider;
  }

  @Override
  public InboxCountViewModel get() {
    // The bucket is resolved here to a value, unlike in the mapper's own factory, which passes its
    // bucket provider through unresolved.
    return newInstance(configProvider.get(), sourceProvider.get(), preferenceProvider.get(), bucketProvider.get());
  }

  public static SortingPresenterFactory create(Provider<ProfileCountCache> configProvider,
      Provider<ProfileTypeNameMapper> sourceProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<ExperimentBucket> bucketProvider) {
    return new SortingPresenterFactory(configProvider, sourceProvider, preferenceProvider, bucketProvider);
  }

  /**
   * The argument order must match the InboxCountViewModel constructor.
   */
  public static InboxCountViewModel newInstance(ProfileCountCache config,
      ProfileTypeNameMapper source, IPreferenceHelper preferenceHelper, ExperimentBucket bucket) {
    return new InboxCountViewModel(config, source, preferenceHelper, bucket);
  }
}
