/*
 * Dagger factory that builds BecomeVerifiedMemberViewModel. Each get() takes a DigitalIdTracker
 * from the provider and returns a new view model; create builds the factory, and newInstance
 * builds the view model from a given tracker.
 */
package app.inject;

import digitalid.verification.DigitalIdTracker;

import javax.inject.Provider;

public final class XfermodePaintFactory implements dagger.internal.Factory<BecomeVerifiedMemberViewModel> {
  private final Provider<DigitalIdTracker> digitalIdTrackerProvider;

  public XfermodePaintFactory(Provider<DigitalIdTracker> digitalIdTrackerProvider) {
    this.digitalIdTrackerProvider = digitalIdTrackerProvider;
  }

  public static XfermodePaintFactory create(Provider<DigitalIdTracker> digitalIdTrackerProvider) {
    return new XfermodePaintFactory(digitalIdTrackerProvider);
  }

  public static BecomeVerifiedMemberViewModel newInstance(DigitalIdTracker digitalIdTracker) {
    return new BecomeVerifiedMemberViewModel(digitalIdTracker);
  }

  @Override
  public BecomeVerifiedMemberViewModel get() {
    return newInstance(digitalIdTrackerProvider.get());
  }
}
