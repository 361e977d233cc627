/*
 * Dagger factory for CountDownTimerScheduler, which takes no dependencies. The factory itself is a
 * single shared instance, but each get or newInstance call constructs a new scheduler.
 */
package app.actions;

import dagger.internal.Factory;

public final class EmptyConstructorFactory implements Factory<CountDownTimerScheduler> {
  public static EmptyConstructorFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static CountDownTimerScheduler newInstance() {
    return new CountDownTimerScheduler();
  }

  @Override
  public CountDownTimerScheduler get() {
    return newInstance();
  }

  /**
   * The JVM initializes this nested class, and so creates INSTANCE, on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final EmptyConstructorFactory INSTANCE = new EmptyConstructorFactory();

    static EmptyConstructorFactory instance() {
      return INSTANCE;
    }
  }
}
