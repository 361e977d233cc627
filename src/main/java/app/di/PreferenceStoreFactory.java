/*
 * Supplies SuggestionsPreferenceData by resolving an IPreferenceHelper and passing it to the
 * IxbeNorModule's provideSuggestionsPreferenceData. The helper is resolved anew on each get()
 * call, and nothing is cached.
 */
package app.di;

import app.settings.api.SuggestionsPreferenceData;
import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements dagger.internal.Factory<SuggestionsPreferenceData> {
    private final IxbeNorModule component;

    /**
     * Not touched in the constructor; only get() resolves it.
     */
    private final Provider<IPreferenceHelper> helperProvider;

    public PreferenceStoreFactory(IxbeNorModule component,
                                  Provider<IPreferenceHelper> helperProvider) {
        this.component = component;
        this.helperProvider = helperProvider;
    }

    /**
     * Only wraps the constructor; neither argument is resolved here.
     */
    public static PreferenceStoreFactory create(IxbeNorModule component,
                                                Provider<IPreferenceHelper> helperProvider) {
        return new PreferenceStoreFactory(component, helperProvider);
    }

    /**
     * Callers that already hold a helper can use this directly. A null result from the module
     * throws a NullPointerException.
     */
    public static SuggestionsPreferenceData proxyProvide(IxbeNorModule component, IPreferenceHelper helper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSuggestionsPreferenceData(helper));
    }

    @Override
    public SuggestionsPreferenceData get() {
        // Each call repeats the helper lookup and the module call.
        return proxyProvide(component, helperProvider.get());
    }
}
