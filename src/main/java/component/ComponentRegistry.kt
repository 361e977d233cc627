package component

import app.di5.InjectorHolder

/**
 * Registers the finished application component for later injection.
 */
fun onCreateInjector(component: ProfileTrackerGroup) {
    InjectorHolder.injector = component
}
