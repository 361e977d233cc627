/*
 * Builds a DaggerViewModelFactory from a map that links each ViewModel class to a provider of it;
 * get() fetches the map from its own provider at call time and creates a new factory on each call.
 */
package app.di4;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<DaggerViewModelFactory> {

    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMap) {
        this.providers = providersMap;
    }

    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMap) {
        return new ViewModelFactoryProvider(providersMap);
    }

    /**
     * The map's providers are handed over untouched, so no ViewModel is created here.
     */
    public static DaggerViewModelFactory provideViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providersMap) {
        return new DaggerViewModelFactory(providersMap);
    }

    @Override
    public DaggerViewModelFactory get() {
        return provideViewModelFactory(providers.get());
    }
}
