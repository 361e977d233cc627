/*
 * Binds interfaces to implementations. Each provide method takes a concrete instance and returns
 * that same instance typed as AuthDataSource, PromoBannerStore or EventTracker.
 */
package app.lorvirel.di

import app.di.providers3.LocalPromoBannerStore
import app.di.providers3.PromoBannerStore
import data.auth.AuthDataSource
import data.auth.MyZalvaraMenuProvider
import tracking7.EventTracker
import tracking7.ProfilePreviewTracker

class LorviRelModule() {

    /**
     * No wrapping happens; the argument itself is returned.
     */
    fun provideHamburgerMenuUseCase(myZalvaraHamburgerMenuUseCase: MyZalvaraMenuProvider): AuthDataSource {
        return myZalvaraHamburgerMenuUseCase
    }

    fun providePromoBannerStorage(myZalvaraPromoBannerLocalStorage: LocalPromoBannerStore): PromoBannerStore {
        return myZalvaraPromoBannerLocalStorage
    }

    fun provideProfilePreviewTracker(profilePreviewTrack: ProfilePreviewTracker): EventTracker {
        return profilePreviewTrack
    }

}
