/*
 * Hands a LoginRepositoryImpl back as the LoginRepository type, returning the same instance.
 */
package app.usecases

import app.factory.screen.LoginRepository
import app.factory.screen.LoginRepositoryImpl

internal class UseCaseProvider {
    fun toUseCases(useCases: LoginRepositoryImpl): LoginRepository {
        return useCases
    }
}
