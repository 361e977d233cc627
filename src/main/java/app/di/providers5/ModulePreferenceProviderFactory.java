/*
 * Supplies the InboxSortProvider used by ModuleFifthProviderFactory and
 * ModuleNinthProviderFactory. The module's providePreferencePort builds it from an
 * IPreferenceHelper, which is resolved on each get() call.
 */
package app.di.providers5;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import app.engagement.contracts.InboxSortProvider;

public final class ModulePreferenceProviderFactory implements dagger.internal.Factory<InboxSortProvider> {
  private final InboxUseCaseModule module;

  private final Provider<IPreferenceHelper> helperProvider;

  public ModulePreferenceProviderFactory(InboxUseCaseModule module,
      Provider<IPreferenceHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public InboxSortProvider get() {
    return provideTenthType(module, helperProvider.get());
  }

  public static ModulePreferenceProviderFactory create(InboxUseCaseModule module,
      Provider<IPreferenceHelper> helperProvider) {
    return new ModulePreferenceProviderFactory(module, helperProvider);
  }

  public static InboxSortProvider provideTenthType(InboxUseCaseModule instance,
      IPreferenceHelper helper) {
    // The helper is forwarded unchanged, and a null result is rejected with a NullPointerException
    // rather than returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePreferencePort(helper));
  }
}
