package di.factories;

import javax.inject.Provider;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

/**
 * Builds a LocationBasedNearMeTracker from AppExecutors and MemberRepositoryImpl, passed in that
 * order.
 */
public final class ContextAnalyticsFactory implements dagger.internal.Factory<LocationBasedNearMeTracker> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<MemberRepositoryImpl> memberRepositoryImplProvider;

    public ContextAnalyticsFactory(Provider<AppExecutors> p1, Provider<MemberRepositoryImpl> p2) {
        this.appExecutorsProvider = p1;
        this.memberRepositoryImplProvider = p2;
    }

    public static ContextAnalyticsFactory create(Provider<AppExecutors> p1, Provider<MemberRepositoryImpl> p2) {
        return new ContextAnalyticsFactory(p1, p2);
    }

    public static LocationBasedNearMeTracker newInstance(AppExecutors appExecutors, MemberRepositoryImpl memberRepositoryImpl) {
        return new LocationBasedNearMeTracker(appExecutors, memberRepositoryImpl);
    }

    @Override
    public LocationBasedNearMeTracker get() {
        // Both providers are resolved and a new tracker is built on every call; nothing is cached.
        return newInstance(appExecutorsProvider.get(), memberRepositoryImplProvider.get());
    }
}
