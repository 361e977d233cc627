/*
 * Dagger factory that turns the MeetSettingsStoppageHandler from its provider into a
 * PayloadHandler<String> through the module's bindSuryavanshiSettingViewHandler, and checkNotNull
 * rejects a null result.
 */
package app.ondeck.di;

import app.promo.stoppage.MeetSettingsStoppageHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeetSettingViewHandlerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;

  private final Provider<MeetSettingsStoppageHandler> handlerProvider;

  public MeetSettingViewHandlerFactory(OnDeckModule module,
      Provider<MeetSettingsStoppageHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    // Each get() call reads the provider anew and passes its handler straight through, and the
    // factory keeps no instance of its own.
    return provide(module, handlerProvider.get());
  }

  public static PayloadHandler<String> provide(OnDeckModule module,
      MeetSettingsStoppageHandler handler) {
    return Preconditions.checkNotNull(module.bindSuryavanshiSettingViewHandler(handler));
  }
}
