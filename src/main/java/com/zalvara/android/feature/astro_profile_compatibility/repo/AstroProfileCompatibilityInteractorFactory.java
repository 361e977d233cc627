/*
 * Dagger Factory that builds a new AstroProfileRepository on every get(), resolving all four
 * providers at that call, unlike the header-carrying factories, which pass a headers provider
 * through. The repository receives the preference helper, the compatibility service, a
 * ProfileRepository and a CoroutineDispatcher, in that order. create() and the constructor only
 * store providers; newInstance() builds from already resolved values.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.profile.api.ProfileRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AstroProfileCompatibilityInteractorFactory implements Factory<AstroProfileRepository> {

    private final Provider<IPreferenceHelper> preferenceHelper;

    private final Provider<AstroProfileCompatibilityService> service;

    /**
     * Resolved afresh on each get(); whether the same ProfileRepository comes back each time
     * depends on how its provider is bound, not on this class.
     */
    private final Provider<ProfileRepository> sharedDependency;

    /**
     * The dispatcher handed to the repository; which one is chosen by the binding, so a different
     * one can be supplied through create().
     */
    private final Provider<CoroutineDispatcher> contextDependency;

    public AstroProfileCompatibilityInteractorFactory(Provider<IPreferenceHelper> preferenceHelper,
                                                      Provider<AstroProfileCompatibilityService> service,
                                                      Provider<ProfileRepository> sharedDependency,
                                                      Provider<CoroutineDispatcher> contextDependency) {
        this.preferenceHelper = preferenceHelper;
        this.service = service;
        this.sharedDependency = sharedDependency;
        this.contextDependency = contextDependency;
    }

    public static AstroProfileCompatibilityInteractorFactory create(Provider<IPreferenceHelper> preferenceHelper,
                                                                    Provider<AstroProfileCompatibilityService> service,
                                                                    Provider<ProfileRepository> sharedDependency,
                                                                    Provider<CoroutineDispatcher> contextDependency) {
        return new AstroProfileCompatibilityInteractorFactory(preferenceHelper,
                service,
                sharedDependency,
                contextDependency);
    }

    public static AstroProfileRepository newInstance(IPreferenceHelper preferenceHelper,
                                                     AstroProfileCompatibilityService service,
                                                     ProfileRepository sharedDependency,
                                                     CoroutineDispatcher contextDependency) {
        return new AstroProfileRepository(preferenceHelper, service, sharedDependency, contextDependency);
    }

    @Override
    public AstroProfileRepository get() {
        // Four get() calls, one per dependency, in constructor order.
        return newInstance(preferenceHelper.get(),
                service.get(),
                sharedDependency.get(),
                contextDependency.get());
    }
}
