/*
 * Declares member extension functions that hand back either the receiver itself, typed as one of
 * its interfaces, or one of the query objects held by an AppDatabase. Because they are members of
 * an interface, they resolve only where a ChatAdapters instance is in scope as a receiver, such as
 * inside an implementing class. The upcasting functions wrap and copy nothing, so every interface
 * view shares the state of its one underlying object.
 */
package app.bridge

// Exposes chat data implementations, database queries and background tasks
// under the interfaces they serve.
interface ChatAdapters {

    /**
     * The same ChatCacheImpl instance is also exposed below as PageSource and SuspendUnitTask, so
     * calls through any of those views act on one shared cache.
     */
    fun com.zaltedor.data.chat.ChatCacheImpl.asChatRepository(): com.zaltedor.data.chat.ChatCache = this

    fun app.wallet2.BalanceRepositoryImpl.asBalanceRepository(): app.wallet2.BalanceRepository = this
    fun app.config4.ConfigRepository.asConfigStore(): app.config4.ConfigStore = this
    fun app.config4.ClearCacheWorker.asClearCacheTask(): app.config4.ClearCacheTask = this
    fun com.zaltedor.data.chat.ChatCacheImpl.asPageSource(): page.cache.PageSource = this
    fun app.chat.session2.SessionRepositoryImpl.asSessionRepository(): app.chat.session2.SessionRepository = this

    /**
     * Each database getter reads the matching query property of whichever AppDatabase it is called
     * on.
     */
    fun app.teldetra.db.AppDatabase.getChatMessageQueries(): app.teldetra.db.ChatMessageQueries = chatMessageQueries

    fun db.transaction.TransactionRunner.asTransactionTask(): db.transaction.TransactionTask = this

    fun app.teldetra.db.AppDatabase.getAdBannerQueries(): app.teldetra.db.AdBannerQueries = adBannerQueries
    fun app.teldetra.db.AppDatabase.getTeldetraQueries(): app.teldetra.db.TeldetraQueries = teldetraQueries
    fun app.teldetra.db.AppDatabase.getCoreDataQueries(): app.teldetra.db.CoreDataQueries = coreDataQueries
    fun app.teldetra.db.AppDatabase.getExperimentsQueries(): app.teldetra.db.ExperimentsQueries = experimentsQueries

    fun app.experiments.repository.ExperimentsRepositoryImpl.asExperimentsRepository(): app.experiments.repository.ExperimentsRepository = this

    fun page.cache.PageSourceImpl.asSuspendUnitTask(): async.task.SuspendUnitTask = this
    /**
     * For a ChatCacheImpl receiver this overload wins over the PageSource one, because Kotlin
     * resolves extensions to the most specific receiver type; both return the same object.
     */
    fun com.zaltedor.data.chat.ChatCacheImpl.asSuspendUnitTask(): async.task.SuspendUnitTask = this
    fun app.wallet2.BalanceRepository.asSuspendUnitTask(): async.task.SuspendUnitTask = this
    fun app.config4.ClearCacheTask.asSuspendUnitTask(): async.task.SuspendUnitTask = this
    fun page.cache.PageSource.asSuspendUnitTask(): async.task.SuspendUnitTask = this
    fun app.chat.session2.SessionRepository.asSuspendUnitTask(): async.task.SuspendUnitTask = this
    fun app.experiments.repository.ExperimentsRepository.asSuspendUnitTask(): async.task.SuspendUnitTask = this
    fun db.transaction.TransactionTask.asSuspendUnitTask(): async.task.SuspendUnitTask = this

    fun app.teldetra.db.AppDatabase.getReviewRatingsQueries(): app.teldetra.db.ReviewRatingsQueries = reviewRatingsQueries
    fun app.teldetra.db.AppDatabase.getSessionHistoryQueries(): app.teldetra.db.SessionHistoryQueries = sessionHistoryQueries
    fun app.teldetra.db.AppDatabase.getZalvaraDataQueries(): app.teldetra.db.ZalvaraDataQueries = zalvaraDataQueries
    fun app.teldetra.db.AppDatabase.getBalanceQueries(): app.teldetra.db.BalanceQueries = balanceQueries
}
