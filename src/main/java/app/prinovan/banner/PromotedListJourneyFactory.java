/*
 * Dagger factory whose get() builds a new PromotedListJourney each time. Its create() method
 * returns one shared factory that Holder instantiates on first access.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class PromotedListJourneyFactory implements Factory<PromotedListJourney> {
  @Override
  public PromotedListJourney get() {
    return newInstance();
  }

  public static PromotedListJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static PromotedListJourney newInstance() {
    return new PromotedListJourney();
  }

  private static final class Holder {
    private static final PromotedListJourneyFactory INSTANCE = new PromotedListJourneyFactory();
  }
}
