/*
 * Dagger factory that constructs a new RecentlyJoinedDiscoveryJourney on every get() call through
 * newInstance.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class RecentlyJoinedDiscoveryJourneyFactory implements Factory<RecentlyJoinedDiscoveryJourney> {
  @Override
  public RecentlyJoinedDiscoveryJourney get() {
    return newInstance();
  }

  public static RecentlyJoinedDiscoveryJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static RecentlyJoinedDiscoveryJourney newInstance() {
    return new RecentlyJoinedDiscoveryJourney();
  }

  /**
   * Holder is initialized only when create() first runs, and that happens once, so every caller
   * shares this one factory.
   */
  private static final class Holder {
    private static final RecentlyJoinedDiscoveryJourneyFactory INSTANCE = new RecentlyJoinedDiscoveryJourneyFactory();
  }
}
