/*
 * Returns the EventCallback from NetworkModule.provideDefaultRepository. That module method takes
 * no arguments, so get() needs only the stored module.
 */
package app.di5;

import app.events2.EventCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<EventCallback> {
  private final NetworkModule module;

  public SessionFactory(NetworkModule module) {
    this.module = module;
  }

  public static SessionFactory create(NetworkModule module) {
    return new SessionFactory(module);
  }

  public static EventCallback provideSession(NetworkModule instance) {
    // A null callback from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRepository());
  }

  @Override
  public EventCallback get() {
    return provideSession(module);
  }
}
