/*
 * Dagger factory that assembles a RefineViewModel through FeatureModule.provideRefineUseCase from
 * six dependencies: dispatchers, refine and member repositories, a ProfileRefineListener, an
 * ExperimentBucket and MatchEligibility. Each provider stays unresolved until get(), which
 * resolves all six and forwards them through the static provideCoordinator.
 * checkNotNullFromProvides rejects a null module result.
 */
package app.di10;

import javax.inject.Provider;

import app.dispatchers.DispatcherProvider;
import app.matching.MatchEligibility;
import app.member.profile.MemberRepository;
import app.profile.refine.ProfileRefineListener;
import app.refine.viewmodel.RefineViewModel;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import engagement.refine.RefineRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileCoordinator_Factory implements Factory<RefineViewModel> {
    private final FeatureModule module;
    /**
     * Supplies the DispatcherProvider passed first to provideRefineUseCase.
     */
    private final Provider<DispatcherProvider> memberProvider;
    /**
     * Supplies the RefineRepository, the type ProfileMapper_Factory in this package produces.
     */
    private final Provider<RefineRepository> profileProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    /**
     * Supplies the ProfileRefineListener, the type ConfigProvider_Factory produces.
     */
    private final Provider<ProfileRefineListener> configProvider;
    private final Provider<ExperimentBucket> bucketProvider;
    /**
     * Supplies the MatchEligibility passed last to the module method.
     */
    private final Provider<MatchEligibility> extraProvider;

    /**
     * Provider arguments follow the module method's parameter order, which get() relies on when it
     * forwards them.
     */
    public ProfileCoordinator_Factory(FeatureModule featureModule, Provider<DispatcherProvider> provider, Provider<RefineRepository> provider2, Provider<MemberRepository> provider3, Provider<ProfileRefineListener> provider4, Provider<ExperimentBucket> provider5, Provider<MatchEligibility> provider6) {
        this.module = featureModule;
        this.memberProvider = provider;
        this.profileProvider = provider2;
        this.memberRepositoryProvider = provider3;
        this.configProvider = provider4;
        this.bucketProvider = provider5;
        this.extraProvider = provider6;
    }

    public static ProfileCoordinator_Factory create(FeatureModule featureModule, Provider<DispatcherProvider> provider, Provider<RefineRepository> provider2, Provider<MemberRepository> provider3, Provider<ProfileRefineListener> provider4, Provider<ExperimentBucket> provider5, Provider<MatchEligibility> provider6) {
        return new ProfileCoordinator_Factory(featureModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static RefineViewModel provideCoordinator(FeatureModule featureModule, DispatcherProvider dispatcherProvider, RefineRepository refineRepository, MemberRepository memberRepository, ProfileRefineListener profileRefineListener, ExperimentBucket experimentBucket, MatchEligibility matchEligibility) {
        return Preconditions.checkNotNullFromProvides(featureModule.provideRefineUseCase(dispatcherProvider, refineRepository, memberRepository, profileRefineListener, experimentBucket, matchEligibility));
    }

    @Override
    public RefineViewModel get() {
        // Every get() resolves all six providers again, so any unscoped one yields a fresh
        // instance for each RefineViewModel.
        return provideCoordinator(this.module, this.memberProvider.get(), this.profileProvider.get(), this.memberRepositoryProvider.get(), this.configProvider.get(), this.bucketProvider.get(), this.extraProvider.get());
    }
}
