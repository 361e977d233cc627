/*
 * Dagger factory producing a fresh ProfilePhotoJourney per get() call. create() returns the one
 * factory instance that Holder builds the first time it is touched.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class ProfilePhotoJourneyFactory implements Factory<ProfilePhotoJourney> {
  @Override
  public ProfilePhotoJourney get() {
    return newInstance();
  }

  public static ProfilePhotoJourneyFactory create() {
    return Holder.INSTANCE;
  }

  public static ProfilePhotoJourney newInstance() {
    return new ProfilePhotoJourney();
  }

  private static final class Holder {
    private static final ProfilePhotoJourneyFactory INSTANCE = new ProfilePhotoJourneyFactory();
  }
}
