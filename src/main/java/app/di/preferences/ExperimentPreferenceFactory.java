/*
 * Dagger factory that builds a MemberSessionRepository from seven providers. Five of them are
 * resolved when get() runs. The two ExperimentBucket providers are handed over unresolved, so the
 * repository decides when, and how often, bucket values are read. Nothing is created until get()
 * is called, and each call builds a new repository.
 */
package app.di.preferences;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import preference.check.Condition;

import member.flow.MemberRemoteSource;
import member.flow.MemberRepository;

import dagger.internal.Factory;

public final class ExperimentPreferenceFactory implements Factory<MemberSessionRepository> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<Condition> userProfileProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<MemberRemoteSource> experimentConfigProvider;

  /**
   * Both bucket providers have the same type, ExperimentBucket, so only their position tells them
   * apart. Swapping them in create, the constructor or newInstance would still compile and would
   * silently exchange the two buckets.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<ExperimentBucket> secondExperimentBucketProvider;

  private final Provider<MemberRepository> featureFlagProvider;

  public ExperimentPreferenceFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<Condition> userProfileProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<MemberRemoteSource> experimentConfigProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ExperimentBucket> secondExperimentBucketProvider,
      Provider<MemberRepository> featureFlagProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.experimentConfigProvider = experimentConfigProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.secondExperimentBucketProvider = secondExperimentBucketProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static ExperimentPreferenceFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<Condition> userProfileProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<MemberRemoteSource> experimentConfigProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ExperimentBucket> secondExperimentBucketProvider,
      Provider<MemberRepository> featureFlagProvider) {
    return new ExperimentPreferenceFactory(preferenceHelperProvider, userProfileProvider, preferenceUtilProvider, experimentConfigProvider, experimentBucketProvider, secondExperimentBucketProvider, featureFlagProvider);
  }

  /**
   * Unlike the other parameters, the two bucket arguments are Providers rather than values,
   * matching the MemberSessionRepository constructor; callers who build the repository by hand
   * must also pass providers here.
   */
  public static MemberSessionRepository newInstance(IPreferenceHelper preferenceHelper,
      Condition userProfile, PreferenceUtil preferenceUtil,
      MemberRemoteSource experimentConfig,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ExperimentBucket> secondExperimentBucketProvider,
      MemberRepository featureFlag) {
    return new MemberSessionRepository(preferenceHelper, userProfile, preferenceUtil, experimentConfig, experimentBucketProvider, secondExperimentBucketProvider, featureFlag);
  }

  @Override
  public MemberSessionRepository get() {
    // The preferenceHelper, userProfile, preferenceUtil, experimentConfig and featureFlag
    // providers are invoked here, left to right. The bucket providers are forwarded as objects
    // without calling get() on them.
    return newInstance(preferenceHelperProvider.get(), userProfileProvider.get(), preferenceUtilProvider.get(), experimentConfigProvider.get(), experimentBucketProvider, secondExperimentBucketProvider, featureFlagProvider.get());
  }
}
