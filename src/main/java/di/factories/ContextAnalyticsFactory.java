/*
 * Dagger factory for LocationBasedNearMeTracker. create stores providers for AppExecutors and
 * MemberRepositoryImpl, and get() resolves both and passes them to newInstance, which calls the
 * tracker's two-argument constructor.
 */
package di.factories;

import javax.inject.Provider;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

public final class ContextAnalyticsFactory implements dagger.internal.Factory<LocationBasedNearMeTracker> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<MemberRepositoryImpl> memberRepositoryImplProvider;

    public ContextAnalyticsFactory(Provider<AppExecutors> appExecutorsProvider, Provider<MemberRepositoryImpl> memberRepositoryImplProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.memberRepositoryImplProvider = memberRepositoryImplProvider;
    }

    public static ContextAnalyticsFactory create(Provider<AppExecutors> appExecutorsProvider, Provider<MemberRepositoryImpl> memberRepositoryImplProvider) {
        return new ContextAnalyticsFactory(appExecutorsProvider, memberRepositoryImplProvider);
    }

    /**
     * Can be called directly, bypassing the providers, when both dependencies are already at hand.
     */
    public static LocationBasedNearMeTracker newInstance(AppExecutors appExecutors, MemberRepositoryImpl memberRepositoryImpl) {
        return new LocationBasedNearMeTracker(appExecutors, memberRepositoryImpl);
    }

    @Override
    public LocationBasedNearMeTracker get() {
        // Builds a new tracker on every call, and the executors are resolved before the
        // repository.
        return newInstance(appExecutorsProvider.get(), memberRepositoryImplProvider.get());
    }
}
