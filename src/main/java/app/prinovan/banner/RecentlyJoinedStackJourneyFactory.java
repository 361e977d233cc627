/*
 * Dagger factory returning a fresh RecentlyJoinedStackJourney from each get() call. create()
 * always returns the same factory, which Holder builds lazily on first access.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class RecentlyJoinedStackJourneyFactory implements Factory<RecentlyJoinedStackJourney> {
  @Override
  public RecentlyJoinedStackJourney get() {
    return newInstance();
  }

  public static RecentlyJoinedStackJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static RecentlyJoinedStackJourney newInstance() {
    return new RecentlyJoinedStackJourney();
  }

  private static final class Holder {
    private static final RecentlyJoinedStackJourneyFactory INSTANCE = new RecentlyJoinedStackJourneyFactory();
  }
}
