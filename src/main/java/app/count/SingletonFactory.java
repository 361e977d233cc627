/*
 * create() always returns the one factory held in InstanceHolder, which the JVM builds on first
 * use, but get() and newInstance() make a new ProfileCountCache on every call.
 */
package app.count;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ProfileCountCache> {
  @Override
  public ProfileCountCache get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileCountCache newInstance() {
    return new ProfileCountCache();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
