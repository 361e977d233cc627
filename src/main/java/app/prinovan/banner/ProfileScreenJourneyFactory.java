/*
 * Dagger factory that constructs a new ProfileScreenJourney on every get() call. create() hands
 * every caller the same factory, created once when Holder loads.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class ProfileScreenJourneyFactory implements Factory<ProfileScreenJourney> {
  @Override
  public ProfileScreenJourney get() {
    return newInstance();
  }

  public static ProfileScreenJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static ProfileScreenJourney newInstance() {
    return new ProfileScreenJourney();
  }

  private static final class Holder {
    private static final ProfileScreenJourneyFactory INSTANCE = new ProfileScreenJourneyFactory();
  }
}
