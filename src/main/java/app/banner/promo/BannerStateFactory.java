/*
 * Supplies BannerRotator instances to the dependency injection graph. Each call to get asks both
 * providers for their current values and passes them to newInstance, which always constructs a new
 * BannerRotator, so nothing is cached here.
 */
package app.banner.promo;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannerStateFactory implements Factory<BannerRotator> {
  private final Provider<BannerRepo> bannerRepoProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public BannerStateFactory(Provider<BannerRepo> bannerRepoProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.bannerRepoProvider = bannerRepoProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public BannerRotator get() {
    // The repository is passed before the preference helper, in the order the BannerRotator
    // constructor takes them.
    return newInstance(bannerRepoProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * Wraps the two providers without calling them; they are first read when get runs.
   */
  public static BannerStateFactory create(Provider<BannerRepo> bannerRepoProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new BannerStateFactory(bannerRepoProvider, preferenceHelperProvider);
  }

  public static BannerRotator newInstance(BannerRepo bannerRepo,
      IPreferenceHelper preferenceHelper) {
    return new BannerRotator(bannerRepo, preferenceHelper);
  }
}
