package app.ondeck.di;

import app.promo.stoppage.MeetSettingsStoppageHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetSettingViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the meet settings handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      MeetSettingsStoppageHandler handler) {
    return Preconditions.checkNotNull(module.bindMeetSettingViewHandler(handler));
  }
}
