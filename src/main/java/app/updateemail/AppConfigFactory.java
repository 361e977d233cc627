/*
 * Returns a new UpdateEmailViewModel, built with no arguments, on every get(); the factory itself
 * is a single instance that the nested holder creates lazily on the first getInstance().
 */
package app.updateemail;

import dagger.internal.Factory;

public final class AppConfigFactory implements Factory<UpdateEmailViewModel> {
  public static UpdateEmailViewModel createInstance() {
    return new UpdateEmailViewModel();
  }

  public static AppConfigFactory getInstance() {
      return Holder.getInstance();
  }

  @Override
  public UpdateEmailViewModel get() {
    return createInstance();
  }

  private static final class Holder {
      private static final AppConfigFactory INSTANCE = new AppConfigFactory();
      static AppConfigFactory getInstance  () {
          return INSTANCE;
      }
   }
}
