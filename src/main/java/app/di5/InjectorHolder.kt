package app.di5

import component.ProfileTrackerGroup

/**
 * Holds the application's Dagger component, set once at start by onCreateInjector.
 */
object InjectorHolder {

    @JvmStatic
    lateinit var injector: ProfileTrackerGroup
}
