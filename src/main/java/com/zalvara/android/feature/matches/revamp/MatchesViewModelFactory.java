/*
 * Dagger factory for MatchesViewModel. It stores five Providers; each get call resolves four of
 * them and passes the ExperimentBucket Provider through unresolved to newInstance, which calls the
 * view model constructor with positional arguments.
 */
package com.zalvara.android.feature.matches.revamp;

import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import eventstatus.EventStatusProvider;

import app.profile.access.ProfilePolicy;

import javax.inject.Provider;

public final class MatchesViewModelFactory implements dagger.internal.Factory<MatchesViewModel> {
  private final Provider<MembershipTagEnum> membershipTagProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<EventStatusProvider> eventStatusProvider;

  private final Provider<ProfilePolicy> profilePolicyProvider;

  public MatchesViewModelFactory(Provider<MembershipTagEnum> membershipTagProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<EventStatusProvider> eventStatusProvider,
      Provider<ProfilePolicy> profilePolicyProvider) {
    this.membershipTagProvider = membershipTagProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.eventStatusProvider = eventStatusProvider;
    this.profilePolicyProvider = profilePolicyProvider;
  }

  /**
   * Builds a new view model per call; membership tag, preference helper, event status and profile
   * policy are resolved now, while the bucket is left for the view model to fetch when it needs
   * one.
   */
  @Override
  public MatchesViewModel get() {
    return newInstance(membershipTagProvider.get(), preferenceHelperProvider.get(), experimentBucketProvider, eventStatusProvider.get(), profilePolicyProvider.get());
  }

  /**
   * Static wrapper that mirrors the constructor's argument order exactly.
   */
  public static MatchesViewModelFactory create(
      Provider<MembershipTagEnum> membershipTagProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<EventStatusProvider> eventStatusProvider,
      Provider<ProfilePolicy> profilePolicyProvider) {
    return new MatchesViewModelFactory(membershipTagProvider, preferenceHelperProvider, experimentBucketProvider, eventStatusProvider, profilePolicyProvider);
  }

  /**
   * Constructs directly from resolved values; the parameter order must match MatchesViewModel's
   * constructor, since only position links them.
   */
  public static MatchesViewModel newInstance(MembershipTagEnum membershipTag,
      IPreferenceHelper preferenceHelper, Provider<ExperimentBucket> experimentBucketProvider,
      EventStatusProvider eventStatusProvider, ProfilePolicy profilePolicy) {
    return new MatchesViewModel(membershipTag, preferenceHelper, experimentBucketProvider, eventStatusProvider, profilePolicy);
  }
}
