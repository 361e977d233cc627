/*
 * Supplies BaseTracker objects that need no dependencies; one shared factory serves all callers,
 * and each get call builds a new BaseTracker.
 */
package app.dr.injection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTrackerFactory implements Factory<BaseTracker> {
  public static BaseTrackerFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static BaseTracker newInstance() {
    return new BaseTracker();
  }

  @Override
  public BaseTracker get() {
    return newInstance();
  }

  // The JVM initialises this holder class on first use, so INSTANCE is created lazily and only
  // once.
  private static final class SingletonHolder {
    private static final BaseTrackerFactory INSTANCE = new BaseTrackerFactory();

    static BaseTrackerFactory getInstance() {
      return INSTANCE;
    }
  }
}
