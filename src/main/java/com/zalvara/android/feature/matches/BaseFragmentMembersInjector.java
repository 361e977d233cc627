/*
 * Static setters that each assign one dependency, a VOIP tracker, a call analytics tracker or a
 * journey dispatcher, straight onto the matching BaseFragment field. Each call overwrites the
 * value the field held before, and a null argument is stored as given.
 */
package com.zalvara.android.feature.matches;

import app.prinovan.banner.JourneyDispatcher;
import injection.FieldInjector;
import app.meet.CallAnalyticsTracker;
import app.callevio.MeetVOIPTracker;

public final class BaseFragmentMembersInjector implements FieldInjector<BaseFragment> {

  public static void injectMeetTrackerVOIP(BaseFragment instance,
      MeetVOIPTracker meetTrackerVOIP) {
    instance.meetTrackerVOIP = (meetTrackerVOIP);
  }

  public static void injectZalvaraMeetTracker(BaseFragment instance,
      CallAnalyticsTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = (zalvaraMeetTracker);
  }

  public static void injectPrinoVanFactory(BaseFragment instance,
      JourneyDispatcher prinoVanFactory) {
    instance.prinoVanFactory = (prinoVanFactory);
  }
}
