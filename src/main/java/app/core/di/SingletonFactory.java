/*
 * Hands out one shared factory from create, while get builds a new DefaultBlurImageRepository on
 * every call.
 */
package app.core.di;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DefaultBlurImageRepository> {
  public static SingletonFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DefaultBlurImageRepository newInstance() {
    return new DefaultBlurImageRepository();
  }

  @Override
  public DefaultBlurImageRepository get() {
    return newInstance();
  }

  /**
   * The JVM initializes this class once, on the first getInstance call, so INSTANCE is created
   * lazily and then shared by every create call.
   */
  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
