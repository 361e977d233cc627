package app.di3

import async.task.SuspendUnitTask
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder

/**
 * What the application asks of the astro module's component: the session state, and the start-up
 * tasks MyApplicationWorker runs. AppComponent is the one implementation.
 */
interface ApplicationDependencies {

    val sessionStateHolder: CommunicationSessionStateHolder

    fun provideScreenModels(): Set<SuspendUnitTask>

    companion object
}
