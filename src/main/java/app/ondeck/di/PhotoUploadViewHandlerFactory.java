package app.ondeck.di;

import app.promo.stoppage.PhotoUploadStoppageHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoUploadViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the photo upload handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      PhotoUploadStoppageHandler handler) {
    return Preconditions.checkNotNull(module.bindPhotoUploadViewHandler(handler));
  }
}
