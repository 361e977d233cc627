/*
 * Dagger factory that returns a fresh ReceivedInboxJourney from each get() call. create() always
 * yields the same factory, which is built once inside the lazily loaded Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class ReceivedInboxJourneyFactory implements Factory<ReceivedInboxJourney> {
  @Override
  public ReceivedInboxJourney get() {
    return newInstance();
  }

  public static ReceivedInboxJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static ReceivedInboxJourney newInstance() {
    return new ReceivedInboxJourney();
  }

  private static final class Holder {
    private static final ReceivedInboxJourneyFactory INSTANCE = new ReceivedInboxJourneyFactory();
  }
}
