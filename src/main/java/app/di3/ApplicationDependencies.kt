package app.di3

import android.content.Context
import app.module.config.ModuleConfig
import app.network.HttpClientGateway
import async.task.SuspendUnitTask
import com.google.android.libraries.places.api.net.PlacesClient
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

/**
 * Builds the component over the module's config, the application context, the HTTP gateway and
 * the Places client.
 */
fun ApplicationDependencies.Companion.createComponent(
    config: ModuleConfig,
    application: Context,
    gateway: HttpClientGateway,
    placesClient: PlacesClient
): ApplicationDependencies = AppComponent(config, application, gateway, placesClient)
