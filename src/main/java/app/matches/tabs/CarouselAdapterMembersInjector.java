package app.matches.tabs;

import app.di.config.PrinoVanCompat;
import app.inject2.MembersInjector;

/**
 * Despite the method name, injectLoader assigns prinoVanCompat on MatchesCarouselAdapter.
 */
public final class CarouselAdapterMembersInjector implements MembersInjector<MatchesCarouselAdapter>
    {
  public static void injectLoader(MatchesCarouselAdapter matchesCarouselAdapter,
      PrinoVanCompat prinoVanCompat) {
    matchesCarouselAdapter.prinoVanCompat = prinoVanCompat;
  }
}
