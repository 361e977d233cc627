/*
 * Dagger factory building a new RecentVisitorsJourney with no arguments on each get() call. Its
 * create() method gives every caller the one factory held in Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class RecentVisitorsJourneyFactory implements Factory<RecentVisitorsJourney> {
  @Override
  public RecentVisitorsJourney get() {
    return newInstance();
  }

  public static RecentVisitorsJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static RecentVisitorsJourney newInstance() {
    return new RecentVisitorsJourney();
  }

  private static final class Holder {
    private static final RecentVisitorsJourneyFactory INSTANCE = new RecentVisitorsJourneyFactory();
  }
}
