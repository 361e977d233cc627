package app.ondeck.di;

import app.promo.stoppage.MeetSettingsStoppageHandler;
import inapp.PayloadHandler;

import injection.Factory;
import injection.NullChecks;

public final class MeetSettingViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the meet settings handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      MeetSettingsStoppageHandler handler) {
    return NullChecks.checkNotNull(module.bindMeetSettingViewHandler(handler));
  }
}
