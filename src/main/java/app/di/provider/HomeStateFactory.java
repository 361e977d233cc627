/*
 * Each get() resolves all three providers and routes them through the static provideHomeState,
 * which throws NullPointerException if the module returns null. Apart from the injected module and
 * providers, this class holds no state, so every request returns whatever the module hands back
 * for newly resolved arguments.
 */
package app.di.provider;

import androidx.lifecycle.MutableLiveData;
import com.zalvara.android.data.preference.IPreferenceHelper;
import app.engagement.contracts.PritaRelStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.prefs.LocalStorage;

import javax.inject.Provider;

/**
 * Supplies PritaRelStore through provideMyMatchesDataForApi. That method takes the preference
 * helper, LocalStorage and an MutableLiveData<Boolean>.
 */
public final class HomeStateFactory implements Factory<PritaRelStore> {
    private final ProfileEngagementModule module;
    private final Provider<IPreferenceHelper> preferenceHelper;
    private final Provider<LocalStorage> sessionManager;
    /**
     * This provider yields the MutableLiveData instance itself, not a Boolean value, and the instance is
     * handed to the module as is.
     */
    private final Provider<MutableLiveData<Boolean>> visibilityFlag;

    public HomeStateFactory(ProfileEngagementModule module, Provider<IPreferenceHelper> preferenceHelper, Provider<LocalStorage> sessionManager, Provider<MutableLiveData<Boolean>> visibilityFlag) {
        this.module = module;
        this.preferenceHelper = preferenceHelper;
        this.sessionManager = sessionManager;
        this.visibilityFlag = visibilityFlag;
    }

    /**
     * Used to register the factory in the graph; storing the references is all it does, and no
     * provider is touched until get().
     */
    public static HomeStateFactory create(ProfileEngagementModule module, Provider<IPreferenceHelper> preferenceHelper, Provider<LocalStorage> sessionManager, Provider<MutableLiveData<Boolean>> visibilityFlag) {
        return new HomeStateFactory(module, preferenceHelper, sessionManager, visibilityFlag);
    }

    public static PritaRelStore provideHomeState(ProfileEngagementModule instance, IPreferenceHelper preferenceHelper, LocalStorage sessionManager, MutableLiveData<Boolean> visibilityFlag) {
        return Preconditions.checkNotNull(instance.provideMyMatchesDataForApi(preferenceHelper, sessionManager, visibilityFlag));
    }

    /**
     * Resolution order is the preference helper, then LocalStorage, then the LiveData provider,
     * matching the module's parameter order.
     */
    @Override
    public PritaRelStore get() {
        return provideHomeState(module, this.preferenceHelper.get(), this.sessionManager.get(), this.visibilityFlag.get());
    }
}
