/*
 * Builds a ProfileEngagementController through ProfileEngagementModule.provideBlueTickFilterPort,
 * from an experiment bucket, an onboarding state store and a preference helper. The bucket is
 * handed over as its Provider rather than as a value. The other two are resolved before the call.
 * So the module method, not this factory, decides when and how often the bucket is read.
 */
package app.di.provider;

import app.banner.helper.ProfileEngagementController;
import app.bluetick2.OnboardingStateStore;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentPreferencesFactory implements Factory<ProfileEngagementController> {
  private final ProfileEngagementModule module;

  private final Provider<ExperimentBucket> experimentBucket;

  private final Provider<OnboardingStateStore> consent;

  private final Provider<IPreferenceHelper> preferenceHelper;

  public ExperimentPreferencesFactory(ProfileEngagementModule module,
      Provider<ExperimentBucket> experimentBucket, Provider<OnboardingStateStore> consent,
      Provider<IPreferenceHelper> preferenceHelper) {
    this.module = module;
    this.experimentBucket = experimentBucket;
    this.consent = consent;
    this.preferenceHelper = preferenceHelper;
  }

  public static ExperimentPreferencesFactory create(ProfileEngagementModule module,
      Provider<ExperimentBucket> experimentBucket, Provider<OnboardingStateStore> consent,
      Provider<IPreferenceHelper> preferenceHelper) {
    return new ExperimentPreferencesFactory(module, experimentBucket, consent, preferenceHelper);
  }

  /**
   * experimentRepository stays a Provider here, so each get() the module makes on it goes back to
   * the bucket's provider instead of reusing one fixed value.
   */
  public static ProfileEngagementController provide(ProfileEngagementModule module,
      Provider<ExperimentBucket> experimentRepository, OnboardingStateStore consent,
      IPreferenceHelper preferences) {
    return Preconditions.checkNotNullFromProvides(module.provideBlueTickFilterPort(experimentRepository, consent, preferences));
  }

  @Override
  public ProfileEngagementController get() {
    // Only consent and preferenceHelper are resolved here; experimentBucket is passed through as
    // it is.
    return provide(module, experimentBucket, consent.get(), preferenceHelper.get());
  }
}
