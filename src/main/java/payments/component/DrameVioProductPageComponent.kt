package payments.component

import app.di4.EmptyMarker

/**
 * Payments injector provided through the application's [app.di4.MarkerProvider].
 */
interface DrameVioProductPageComponent : EmptyMarker, PaymentsInjector
