/*
 * Hands out name validators: one shared factory instance, from create(), whose get() builds a new
 * DefaultNameValidator per call.
 */
package nameValidation;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<DefaultNameValidator> {
  @Override
  public DefaultNameValidator get() {
    return newInstance();
  }

  public static SingletonProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultNameValidator newInstance() {
    return new DefaultNameValidator();
  }

  /**
   * Holder class defers creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SingletonProvider INSTANCE = new SingletonProvider();
  }
}
