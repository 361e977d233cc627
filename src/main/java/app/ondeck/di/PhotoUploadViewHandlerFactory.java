/*
 * Dagger factory that binds the PhotoUploadStoppageHandler from its provider as a
 * PayloadHandler<String>, through the module's bindPhotoUploadViewHandler.
 */
package app.ondeck.di;

import app.promo.stoppage.PhotoUploadStoppageHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhotoUploadViewHandlerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;

  private final Provider<PhotoUploadStoppageHandler> handlerProvider;

  public PhotoUploadViewHandlerFactory(OnDeckModule module,
      Provider<PhotoUploadStoppageHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    // No instance is cached. Each get() asks the provider again and repeats the module call and
    // null check in provide.
    return provide(module, handlerProvider.get());
  }

  public static PayloadHandler<String> provide(OnDeckModule module,
      PhotoUploadStoppageHandler handler) {
    return Preconditions.checkNotNull(module.bindPhotoUploadViewHandler(handler));
  }
}
