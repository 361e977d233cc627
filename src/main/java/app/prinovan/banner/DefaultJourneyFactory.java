package app.prinovan.banner;

import xq1.d_2;

public final class DefaultJourneyFactory implements d_2<DefaultJourney> {
  @Override
  public DefaultJourney get() {
    return newInstance();
  }

  /**
   * Returns the lazily built singleton; create() never builds a second factory.
   */
  public static DefaultJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static DefaultJourney newInstance() {
    return new DefaultJourney();
  }

  private static final class Holder {
    private static final DefaultJourneyFactory INSTANCE = new DefaultJourneyFactory();
  }
}
