/*
 * Dagger factory that builds a new DailyRecommendationsJourney per get() call through the
 * no-argument newInstance.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class DailyRecommendationsJourneyFactory implements Factory<DailyRecommendationsJourney> {
  @Override
  public DailyRecommendationsJourney get() {
    return newInstance();
  }

  public static DailyRecommendationsJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static DailyRecommendationsJourney newInstance() {
    return new DailyRecommendationsJourney();
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so all callers receive
   * the same factory object.
   */
  private static final class Holder {
    private static final DailyRecommendationsJourneyFactory INSTANCE = new DailyRecommendationsJourneyFactory();
  }
}
