/*
 * Makes a new RequestProcessor on every get(), while create() always returns one shared factory,
 * held in a nested class so that it is built only when first used.
 */
package profile;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<RequestProcessor> {
  @Override
  public RequestProcessor get() {
    return newInstance();
  }

  public static ProfileFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestProcessor newInstance() {
    return new RequestProcessor();
  }

  private static final class InstanceHolder {
    private static final ProfileFactory INSTANCE = new ProfileFactory();
  }
}
