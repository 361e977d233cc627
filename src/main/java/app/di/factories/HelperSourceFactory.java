/*
 * Supplies the ID-provider binding by feeding the preference helper from its provider into
 * AppModule.provideAppsFlyerIdProvider, through the static provideHelperSource.
 */
package app.di.factories;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.session5.AppsFlyerIdProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperSourceFactory implements Factory<AppsFlyerIdProvider> {
    private final AppModule module;
    /**
     * Preference helper source; it is resolved before the module call on each get().
     */
    private final Provider<IPreferenceHelper> helperProvider;

    public HelperSourceFactory(AppModule appModule, Provider<IPreferenceHelper> provider) {
        this.module = appModule;
        this.helperProvider = provider;
    }

    public static HelperSourceFactory create(AppModule appModule, Provider<IPreferenceHelper> provider) {
        return new HelperSourceFactory(appModule, provider);
    }

    public static AppsFlyerIdProvider provideHelperSource(AppModule appModule, IPreferenceHelper iPreferenceHelper) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException at
        // this point.
        return Preconditions.checkNotNullFromProvides(appModule.provideAppsFlyerIdProvider(iPreferenceHelper));
    }

    @Override // javax.inject.Provider
    public AppsFlyerIdProvider get() {
        return provideHelperSource(this.module, this.helperProvider.get());
    }
}
