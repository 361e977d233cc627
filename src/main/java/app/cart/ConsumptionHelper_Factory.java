/*
 * Supplies CartDetailsMapper objects through Dagger's Factory interface, using one shared factory
 * that builds a new mapper on every get call.
 */
package app.cart;

import dagger.internal.Factory;

public final class ConsumptionHelper_Factory implements Factory<CartDetailsMapper> {
  public static ConsumptionHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CartDetailsMapper newInstance() {
    return new CartDetailsMapper();
  }

  @Override
  public CartDetailsMapper get() {
    return newInstance();
  }

  /**
   * Loaded only when create first runs, so JVM class initialization builds the shared factory
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConsumptionHelper_Factory INSTANCE = new ConsumptionHelper_Factory();

    static ConsumptionHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
