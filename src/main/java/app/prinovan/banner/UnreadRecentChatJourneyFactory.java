package app.prinovan.banner;

import xq1.d_2;

public final class UnreadRecentChatJourneyFactory implements d_2<UnreadRecentChatJourney> {
  /**
   * Each call allocates a new journey; the factory itself keeps no fields and can be shared.
   */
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
