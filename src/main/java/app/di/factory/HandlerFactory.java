/*
 * Builds an UndoManager around an UndoTimeout. Each get call asks the stored provider for a
 * timeout again and constructs a new manager from it.
 */
package app.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory<UndoManager> {
  private final Provider<UndoTimeout> undoTimeoutProvider;

  public HandlerFactory(Provider<UndoTimeout> undoTimeoutProvider) {
    this.undoTimeoutProvider = undoTimeoutProvider;
  }

  @Override
  public UndoManager get() {
    return create(undoTimeoutProvider.get());
  }

  /**
   * Static alias for the constructor; it adds no caching or checks.
   */
  public static HandlerFactory of(Provider<UndoTimeout> undoTimeoutProvider) {
    return new HandlerFactory(undoTimeoutProvider);
  }

  public static UndoManager create(UndoTimeout undoTimeout) {
    return new UndoManager(undoTimeout);
  }
}
