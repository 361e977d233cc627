/*
 * Builds ProfileTypeNameMapper instances from a string loader, card layout ids, a preference
 * helper and an experiment bucket. get resolves the first three providers, but it passes the
 * bucket provider itself on, so when and whether the bucket is resolved is left to the mapper.
 */
package app.inbox.counts;

import dagger.internal.Factory;
import app.profile.state.ProfileCardLayoutIds;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class SortingStringLoaderFactory implements Factory<ProfileTypeNameMapper> {
  private final Provider<IStringLoader> loaderProvider;

  private final Provider<ProfileCardLayoutIds> resolverProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  /**
   * Kept as a provider and forwarded as it is, so get never calls it.
   */
  private final Provider<ExperimentBucket> bucketProvider;

  public SortingStringLoaderFactory(Provider<IStringLoader> loaderProvider,
      Provider<ProfileCardLayoutIds> resolverProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<ExperimentBucket> bucketProvider) {
    this.loaderProvider = loaderProvider;
    this.resolverProvider = resolverProvider;
    this.preferenceProvider = preferenceProvider;
    this.bucketProvider = bucketProvider;
  }

  @Override
  public ProfileTypeNameMapper get() {
    // The bucket is handed over as a provider, not resolved here.
    return newInstance(loaderProvider.get(), resolverProvider.get(), preferenceProvider.get(), bucketProvider);
  }

  public static SortingStringLoaderFactory create(Provider<IStringLoader> loaderProvider,
      Provider<ProfileCardLayoutIds> resolverProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<ExperimentBucket> bucketProvider) {
    return new SortingStringLoaderFactory(loaderProvider, resolverProvider, preferenceProvider, bucketProvider);
  }

  /**
   * Unlike the other newInstance methods here, the last parameter is a Provider rather than a
   * resolved value, so direct callers must wrap the bucket in a provider.
   */
  public static ProfileTypeNameMapper newInstance(IStringLoader loader,
      ProfileCardLayoutIds resolver, IPreferenceHelper preferenceHelper,
      Provider<ExperimentBucket> bucketProvider) {
    return new ProfileTypeNameMapper(loader, resolver, preferenceHelper, bucketProvider);
  }
}
