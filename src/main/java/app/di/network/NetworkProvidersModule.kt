/*
 * Dagger module that binds the auth and login interfaces to concrete classes; none of its methods
 * is scoped, so Dagger runs each one whenever its type is injected.
 */
package app.di.network

import app.network2.HttpClientProvider
import app.truecaller.login.TrueCallerLogin
import app.truecaller.login.TrueCallerLoginImpl
import auth.token2.AuthTokenService
import auth.token2.TrueCallerLoginRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import dagger.Module
import dagger.Provides
import app.session5.ApiDomains
import guest.token.GuestTokenDataSource
import javax.inject.Provider
import truecaller.auth.TrueCallerApi
import truecaller.auth.TrueCallerAuthRepository

@Module
class NetworkProvidersModule {

    /**
     * Builds a new TrueCallerAuthRepository on each injection, passing a lambda instead of a
     * SoaHeaders value.
     */
    @Provides
    fun provideGuestService(
        networkGateway: HttpClientProvider,
        guestRepository: GuestTokenDataSource,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains
    ): TrueCallerApi {
        // Headers are read lazily from the provider on each request
        return TrueCallerAuthRepository(apiDomains, networkGateway, guestRepository, { soaHeaders.get() })
    }
    /**
     * Returns the injected instance unchanged, binding TrueCallerLogin to TrueCallerLoginImpl.
     */
    @Provides
    fun provideTrueCallerService(trueCaller: TrueCallerLoginImpl): TrueCallerLogin {
        return trueCaller
    }
    @Provides
    fun provideVerificationRepository(repo: TrueCallerLoginRepository): AuthTokenService = repo
}
