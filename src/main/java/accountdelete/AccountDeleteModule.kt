/*
 * Binds interfaces to the objects that implement them and supplies a coroutine dispatcher for
 * network work. Each binding method returns its argument unchanged, so the caller decides which
 * concrete instance is passed in.
 */
package accountdelete

import accountdelete3.AccountDeleteRepositoryImpl
import accountdeletion.AccountDeleteRepository
import accountdeletion.AccountDeleteRepository2
import accountdeletion2.AccountDeleteLinkProvider
import accountdeletion2.AccountDeleteSource
import app.di4.AppExecutors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class AccountDeleteModule {

    fun providePromoHelper(accountDeletePromoHelper: AccountDeleteLinkProvider): AccountDeleteSource =
        accountDeletePromoHelper

    fun provideAccountDeleteApi(accountDeleteAPI: AccountDeleteRepository): AccountDeleteRepository2 =
        accountDeleteAPI

    /**
     * The return type is fully qualified because another type with the simple name
     * AccountDeleteRepository is imported from accountdeletion.
     */
    fun provideAccountDeleteRepository(accountDeleteRepo: AccountDeleteRepositoryImpl): accountdelete3.AccountDeleteRepository =
        accountDeleteRepo

    /**
     * Each call wraps the shared ioExecutor in a new dispatcher, so coroutines on any of these
     * dispatchers run on that same executor's threads.
     */
    fun provideNetworkDispatcher(appExecutors : AppExecutors):CoroutineDispatcher{
        return appExecutors.ioExecutor.asCoroutineDispatcher()
    }
}
