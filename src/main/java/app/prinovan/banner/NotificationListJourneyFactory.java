package app.prinovan.banner;

import xq1.d_2;

public final class NotificationListJourneyFactory implements d_2<NotificationListJourney> {
  @Override
  public NotificationListJourney get() {
    return newInstance();
  }

  /**
   * Always the same factory instance; the nested holder makes its creation lazy and thread-safe.
   */
  public static NotificationListJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static NotificationListJourney newInstance() {
    return new NotificationListJourney();
  }

  private static final class Holder {
    private static final NotificationListJourneyFactory INSTANCE = new NotificationListJourneyFactory();
  }
}
