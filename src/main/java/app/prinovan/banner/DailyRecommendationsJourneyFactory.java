package app.prinovan.banner;

import xq1.d_2;

public final class DailyRecommendationsJourneyFactory implements d_2<DailyRecommendationsJourney> {
  /**
   * No caching: callers that need the same journey twice must keep the first instance themselves.
   */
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

  private static final class Holder {
    private static final DailyRecommendationsJourneyFactory INSTANCE = new DailyRecommendationsJourneyFactory();
  }
}
