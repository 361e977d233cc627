/*
 * Supplies BlockProfileUseCase instances to Dagger. get() resolves all five providers and passes
 * the values to newInstance(), which calls the use case constructor with them in the same order.
 * create() is a static wrapper around the constructor.
 */
package app.di.profile;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.models.profile.menu.OptionBasedProfileRemovalCondition;

import javax.inject.Provider;

import app.count.ProfileCountCache;

import app.profile.state2.ProfileDataSource;

import app.tracking2.TrackerManager;

import dagger.internal.Factory;

public final class ProfileMenuFactory implements Factory<BlockProfileUseCase> {
    private final Provider<IProfileOption.Repo> repoProvider;
    /**
     * Supplies the TrackerManager, going by its type, and is the second argument everywhere.
     */
    private final Provider<TrackerManager> profileUseCaseProvider;
    /**
     * Supplies the ProfileDataSource, passed third.
     */
    private final Provider<ProfileDataSource> preferenceProvider;
    /**
     * Supplies the ProfileCountCache, passed fourth.
     */
    private final Provider<ProfileCountCache> removalProvider;
    /**
     * Supplies the OptionBasedProfileRemovalCondition, passed last.
     */
    private final Provider<OptionBasedProfileRemovalCondition> conditionProvider;

    public ProfileMenuFactory(Provider<IProfileOption.Repo> repoProvider, Provider<TrackerManager> profileUseCaseProvider, Provider<ProfileDataSource> preferenceProvider, Provider<ProfileCountCache> removalProvider, Provider<OptionBasedProfileRemovalCondition> conditionProvider) {
        this.repoProvider = repoProvider;
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.preferenceProvider = preferenceProvider;
        this.removalProvider = removalProvider;
        this.conditionProvider = conditionProvider;
    }

    @Override
    public BlockProfileUseCase get() {
        // All five get() calls run on every call, left to right, so each use case is built from
        // whatever objects the providers return at that moment.
        return newInstance(this.repoProvider.get(), this.profileUseCaseProvider.get(), this.preferenceProvider.get(), this.removalProvider.get(), this.conditionProvider.get());
    }

    public static ProfileMenuFactory create(Provider<IProfileOption.Repo> repoProvider, Provider<TrackerManager> profileUseCaseProvider, Provider<ProfileDataSource> preferenceProvider, Provider<ProfileCountCache> removalProvider, Provider<OptionBasedProfileRemovalCondition> conditionProvider) {
        return new ProfileMenuFactory(repoProvider, profileUseCaseProvider, preferenceProvider, removalProvider, conditionProvider);
    }

    /**
     * Can be called directly with objects that are already built; the parameter order here fixes
     * the order of the use case constructor call.
     */
    public static BlockProfileUseCase newInstance(IProfileOption.Repo repo, TrackerManager trackerManager, ProfileDataSource profileDataSource, ProfileCountCache profileCountCache, OptionBasedProfileRemovalCondition optionBasedProfileRemovalCondition) {
        return new BlockProfileUseCase(repo, trackerManager, profileDataSource, profileCountCache, optionBasedProfileRemovalCondition);
    }
}
