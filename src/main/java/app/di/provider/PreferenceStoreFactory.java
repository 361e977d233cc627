/*
 * Builds the NotificationPermissionGate type that ProfileFactory consumes. It resolves an
 * IPreferenceHelper and a ContextualLayer and passes them to
 * ProfileEngagementModule.provideDrContextualLayerPort.
 */
package app.di.provider;

import app.banner.helper.NotificationPermissionGate;
import com.zalvara.android.data.preference.IPreferenceHelper;
import app.notification.contextual.ContextualLayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<NotificationPermissionGate> {
  private final ProfileEngagementModule module;

  private final Provider<IPreferenceHelper> preferenceHelper;

  /**
   * The field is named locale but supplies a ContextualLayer; provide keeps that name for its
   * parameter.
   */
  private final Provider<ContextualLayer> locale;

  public PreferenceStoreFactory(ProfileEngagementModule module,
      Provider<IPreferenceHelper> preferenceHelper, Provider<ContextualLayer> locale) {
    this.module = module;
    this.preferenceHelper = preferenceHelper;
    this.locale = locale;
  }

  public static PreferenceStoreFactory create(ProfileEngagementModule module,
      Provider<IPreferenceHelper> preferenceHelper, Provider<ContextualLayer> locale) {
    return new PreferenceStoreFactory(module, preferenceHelper, locale);
  }

  public static NotificationPermissionGate provide(ProfileEngagementModule module,
      IPreferenceHelper preferenceHelper, ContextualLayer locale) {
    // A null from the module method becomes a NullPointerException thrown out of get().
    return Preconditions.checkNotNullFromProvides(module.provideDrContextualLayerPort(preferenceHelper, locale));
  }

  @Override
  public NotificationPermissionGate get() {
    // On every call the helper is resolved before the layer.
    return provide(module, preferenceHelper.get(), locale.get());
  }
}
