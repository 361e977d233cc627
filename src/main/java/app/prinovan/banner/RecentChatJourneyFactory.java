/*
 * Dagger factory that makes a new RecentChatJourney per get() call. create() returns the single
 * factory that Holder creates on first use.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class RecentChatJourneyFactory implements Factory<RecentChatJourney> {
  @Override
  public RecentChatJourney get() {
    return newInstance();
  }

  public static RecentChatJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static RecentChatJourney newInstance() {
    return new RecentChatJourney();
  }

  private static final class Holder {
    private static final RecentChatJourneyFactory INSTANCE = new RecentChatJourneyFactory();
  }
}
