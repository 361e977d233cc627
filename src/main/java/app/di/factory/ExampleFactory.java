/*
 * Hands out DefaultUndoTimeout objects through Dagger's Factory interface, making a new one on
 * every get or create call.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class ExampleFactory implements Factory<DefaultUndoTimeout> {
  /**
   * The nested holder class is initialized only when getInstance first touches it, so INSTANCE is
   * built lazily and exactly once by the JVM.
   */
  private static final class SingletonHolder {
    private static final ExampleFactory INSTANCE = new ExampleFactory();

    static ExampleFactory getInstance() {
      return INSTANCE;
    }
  }

  public static ExampleFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static DefaultUndoTimeout create() {
    return new DefaultUndoTimeout();
  }

  @Override
  public DefaultUndoTimeout get() {
    return create();
  }
}
