/*
 * Produces the PrefsStore binding from a ProfileEngagementModule and two preference helpers. Each
 * get() resolves the IPreferenceHelper and IPersistablePreferencesHelper providers and forwards
 * both, in that order, to the static provideAuthPreferences. The module method therefore runs once
 * per request, and any caching is left to the providers or to a scope around this factory.
 */
package app.di.provider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import prefs.PrefsStore;

import javax.inject.Provider;

public final class AuthPreferenceFactory implements Factory<PrefsStore> {
    private final ProfileEngagementModule module;
    private final Provider<IPreferenceHelper> preferenceHelper;
    private final Provider<IPersistablePreferencesHelper> persistablePreferencesHelper;

    public AuthPreferenceFactory(ProfileEngagementModule module, Provider<IPreferenceHelper> preferenceHelper, Provider<IPersistablePreferencesHelper> persistablePreferencesHelper) {
        this.module = module;
        this.preferenceHelper = preferenceHelper;
        this.persistablePreferencesHelper = persistablePreferencesHelper;
    }

    /**
     * Static entry point for wiring the graph; it stores the three references and resolves nothing
     * until get().
     */
    public static AuthPreferenceFactory create(ProfileEngagementModule module, Provider<IPreferenceHelper> preferenceHelper, Provider<IPersistablePreferencesHelper> persistablePreferencesHelper) {
        return new AuthPreferenceFactory(module, preferenceHelper, persistablePreferencesHelper);
    }

    /**
     * Calls provideMatchesSwipeBackport, whose name differs from this method's. A null module
     * throws NullPointerException here. The module's result passes through Preconditions.checkNotNull
     * before it is returned.
     */
    public static PrefsStore provideAuthPreferences(ProfileEngagementModule instance, IPreferenceHelper preferenceHelper, IPersistablePreferencesHelper persistablePreferencesHelper) {
        return Preconditions.checkNotNull(instance.provideMatchesSwipeBackport(preferenceHelper, persistablePreferencesHelper));
    }

    /**
     * Both providers are resolved before the module is called, so if either get() throws, the
     * module method never runs.
     */
    @Override
    public PrefsStore get() {
        return provideAuthPreferences(module, this.preferenceHelper.get(), this.persistablePreferencesHelper.get());
    }
}
