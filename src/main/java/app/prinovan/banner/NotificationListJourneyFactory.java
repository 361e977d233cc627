/*
 * Dagger factory building a new NotificationListJourney on every get() call. Its create() method
 * returns the one shared factory that Holder instantiates on first use.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class NotificationListJourneyFactory implements Factory<NotificationListJourney> {
  @Override
  public NotificationListJourney get() {
    return newInstance();
  }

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
