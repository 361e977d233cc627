/*
 * Dagger factory returning a new DefaultJourney from every get() call, while create() hands back
 * the single factory held in the lazily loaded Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class DefaultJourneyFactory implements Factory<DefaultJourney> {
  @Override
  public DefaultJourney get() {
    return newInstance();
  }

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
