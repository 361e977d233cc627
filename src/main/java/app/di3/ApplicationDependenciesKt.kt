package app.di3

import android.content.Context
import app.module.config.ModuleConfig
import app.network.HttpClientGateway
import com.google.android.libraries.places.api.net.PlacesClient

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
