/*
 * Dagger factory wiring a LordeTorRepository, the draft settings repo and the preference helper
 * into a LordeTorPolicy. The constructor and create only store the three providers, and nothing is
 * resolved until get(). Each call resolves all three again, so whether instances are shared
 * depends on those providers.
 */
package lordetor;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.setting.draft.IDraftSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new LordeTorPolicy on every get(). cueSubtitleProvider supplies the
 * LordeTorRepository.
 */
public final class DraftRepositoryFactory implements Factory<LordeTorPolicy> {
    private final Provider<LordeTorRepository> cueSubtitleProvider;
    private final Provider<IDraftSettings.Repo> draftRepo;
    private final Provider<IPreferenceHelper> preferenceHelper;

    public DraftRepositoryFactory(Provider<LordeTorRepository> provider, Provider<IDraftSettings.Repo> provider2, Provider<IPreferenceHelper> provider3) {
        this.cueSubtitleProvider = provider;
        this.draftRepo = provider2;
        this.preferenceHelper = provider3;
    }

    public static DraftRepositoryFactory create(Provider<LordeTorRepository> provider, Provider<IDraftSettings.Repo> provider2, Provider<IPreferenceHelper> provider3) {
        return new DraftRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Builds the policy straight from given instances, bypassing the providers; callers must
     * supply the arguments in this same order.
     */
    public static LordeTorPolicy provideInstance(LordeTorRepository lordeTorRepository, IDraftSettings.Repo repo, IPreferenceHelper iPreferenceHelper) {
        return new LordeTorPolicy(lordeTorRepository, repo, iPreferenceHelper);
    }

    @Override
    public LordeTorPolicy get() {
        // Order is repository, draft repo, preferences, matching the LordeTorPolicy
        // constructor.
        return provideInstance(this.cueSubtitleProvider.get(), this.draftRepo.get(), this.preferenceHelper.get());
    }
}
