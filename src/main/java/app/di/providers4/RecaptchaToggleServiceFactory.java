/*
 * Builds a RecaptchaToggleService from SoaHeaders, ApiDomains and an HttpClientProvider through
 * RegistrationModule.createToggleSettingsApi. Unlike the other two inputs, the SoaHeaders provider
 * goes to the module unresolved, so the module decides when the headers are read instead of this
 * factory reading them at build time.
 */
package app.di.providers4;

import app.network2.HttpClientProvider;
import app.recaptcha.toggle.RecaptchaToggleService;
import app.session5.ApiDomains;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecaptchaToggleServiceFactory implements Factory<RecaptchaToggleService> {
    private final RegistrationModule module;
    private final Provider<SoaHeaders> headersProvider;
    private final Provider<ApiDomains> mapperProvider;
    private final Provider<HttpClientProvider> repositoryProvider;

    public RecaptchaToggleServiceFactory(RegistrationModule module2, Provider<SoaHeaders> headersProvider2, Provider<ApiDomains> mapperProvider2, Provider<HttpClientProvider> repositoryProvider2) {
        this.module = module2;
        this.headersProvider = headersProvider2;
        this.mapperProvider = mapperProvider2;
        this.repositoryProvider = repositoryProvider2;
    }

    /**
     * Only mapperProvider and repositoryProvider are resolved here; headersProvider is passed as
     * the Provider itself, so get() never calls its get().
     */
    @Override
    public RecaptchaToggleService get() {
        return provideRecaptchaToggleService(this.module, this.headersProvider, this.mapperProvider.get(), this.repositoryProvider.get());
    }

    public static RecaptchaToggleServiceFactory create(RegistrationModule module2, Provider<SoaHeaders> headersProvider2, Provider<ApiDomains> mapperProvider2, Provider<HttpClientProvider> repositoryProvider2) {
        return new RecaptchaToggleServiceFactory(module2, headersProvider2, mapperProvider2, repositoryProvider2);
    }

    /**
     * Callers of this static form must supply a Provider for the headers, not a SoaHeaders value;
     * a null result throws NullPointerException.
     */
    public static RecaptchaToggleService provideRecaptchaToggleService(RegistrationModule module2, Provider<SoaHeaders> headersProvider2, ApiDomains apiDomains, HttpClientProvider mapper) {
        return Preconditions.checkNotNullFromProvides(module2.createToggleSettingsApi(headersProvider2, apiDomains, mapper));
    }
}
