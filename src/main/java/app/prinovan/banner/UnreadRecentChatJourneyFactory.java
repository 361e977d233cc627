/*
 * Dagger factory that builds a new UnreadRecentChatJourney with no arguments on every get() call.
 * create() always returns the one shared factory that Holder creates on first access.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class UnreadRecentChatJourneyFactory implements Factory<UnreadRecentChatJourney> {
  @Override
  public UnreadRecentChatJourney get() {
    return newInstance();
  }

  public static UnreadRecentChatJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static UnreadRecentChatJourney newInstance() {
    return new UnreadRecentChatJourney();
  }

  private static final class Holder {
    private static final UnreadRecentChatJourneyFactory INSTANCE = new UnreadRecentChatJourneyFactory();
  }
}
