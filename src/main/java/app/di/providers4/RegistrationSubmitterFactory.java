/*
 * Assembles the RegistrationSubmitter from six collaborators, an AuthSession, LookupApi,
 * RegInputDataHolder, RegPageTimestamps, IndiaCountryCheck and RegistrationApi, which
 * RegistrationModule.createCreateProfileUseCase receives in that order. AuthSessionFactory,
 * RegInputDataHolderFactory, RegPageTimestampsFactory and IndiaCountryCheckFactory in this package
 * produce four of these types.
 */
package app.di.providers4;

import app.lookup.repository.LookupApi;
import app.registration.submit.RegistrationSubmitter;
import app.registration2.RegPageTimestamps;
import app.registration2.RegistrationApi;
import app.country.eligibility.IndiaCountryCheck;
import auth.AuthSession;
import registration.profile.RegInputDataHolder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationSubmitterFactory implements Factory<RegistrationSubmitter> {
    private final RegistrationModule module;
    private final Provider<LookupApi> filterProvider;
    private final Provider<IndiaCountryCheck> mapperProvider;
    private final Provider<RegInputDataHolder> repositoryProvider;
    private final Provider<AuthSession> dependencyProvider;
    private final Provider<RegPageTimestamps> cacheProvider;
    private final Provider<RegistrationApi> configProvider;

    /**
     * The constructor, create, get and the static method all share the parameter order auth,
     * lookup, holder, timestamps, India check, API, which differs from the field declaration
     * order.
     */
    public RegistrationSubmitterFactory(RegistrationModule module2, Provider<AuthSession> dependencyProvider2, Provider<LookupApi> filterProvider2, Provider<RegInputDataHolder> repositoryProvider2, Provider<RegPageTimestamps> cacheProvider2, Provider<IndiaCountryCheck> mapperProvider2, Provider<RegistrationApi> configProvider2) {
        this.module = module2;
        this.dependencyProvider = dependencyProvider2;
        this.filterProvider = filterProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.cacheProvider = cacheProvider2;
        this.mapperProvider = mapperProvider2;
        this.configProvider = configProvider2;
    }

    @Override
    public RegistrationSubmitter get() {
        // The six providers resolve left to right on each call; if one throws, those after it are
        // not requested and no submitter is built.
        return provideRegistrationSubmitter(this.module, this.dependencyProvider.get(), this.filterProvider.get(), this.repositoryProvider.get(), this.cacheProvider.get(), this.mapperProvider.get(), this.configProvider.get());
    }

    public static RegistrationSubmitterFactory create(RegistrationModule module2, Provider<AuthSession> dependencyProvider2, Provider<LookupApi> filterProvider2, Provider<RegInputDataHolder> repositoryProvider2, Provider<RegPageTimestamps> cacheProvider2, Provider<IndiaCountryCheck> mapperProvider2, Provider<RegistrationApi> configProvider2) {
        return new RegistrationSubmitterFactory(module2, dependencyProvider2, filterProvider2, repositoryProvider2, cacheProvider2, mapperProvider2, configProvider2);
    }

    public static RegistrationSubmitter provideRegistrationSubmitter(RegistrationModule module2, AuthSession auth, LookupApi lookup, RegInputDataHolder repository, RegPageTimestamps cache, IndiaCountryCheck mapper, RegistrationApi config) {
        // The static form lets a caller that holds all six objects build a submitter directly; a
        // null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createCreateProfileUseCase(auth, lookup, repository, cache, mapper, config));
    }
}
