/*
 * Dagger module that binds interfaces to implementations: a LoginRepositoryImpl is supplied
 * wherever LoginView is requested, and a LoginLogic wherever LoginDataSource is.
 */
package login.di

import app.login.api.LoginDataSource
import app.login.api.LoginRepositoryImpl
import com.zalvara.android.feature.login.LoginLogic
import com.zalvara.android.feature.login.LoginView
import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun provideView(repo: LoginRepositoryImpl): LoginView {
        return repo
    }

    @Provides
    fun provideUseCases(useCases: LoginLogic): LoginDataSource {
        return useCases
    }
}
