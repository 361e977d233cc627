package di

import app.di5.InjectorHolder
import component.ProfileTrackerGroup

/**
 * Hands the screens the application's Dagger component, which injects them.
 */
object InjectionComponentProvider {

    @JvmStatic
    fun getInstance(): ProfileTrackerGroup = InjectorHolder.injector
}
