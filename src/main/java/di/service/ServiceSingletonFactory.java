/*
 * Produces a new CtaViewModel per get() with no dependencies, though the factory object itself is
 * shared: the nested Holder creates it only on the first getInstance() call.
 */
package di.service;

import dagger.internal.Factory;

public final class ServiceSingletonFactory implements Factory<CtaViewModel> {
  public static CtaViewModel createInstance() {
    return new CtaViewModel();
  }

  public static ServiceSingletonFactory getInstance() {
      return Holder.getInstance();
  }

  @Override
  public CtaViewModel get() {
    return createInstance();
  }

  private static final class Holder {
      private static final ServiceSingletonFactory INSTANCE = new ServiceSingletonFactory();
      static ServiceSingletonFactory getInstance  () {
          return INSTANCE;
      }
   }
}
