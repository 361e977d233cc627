/*
 * Dagger module that adds PhotoUploadTrackerImpl to the multibound set of PhotoUploadTracker.
 */
package app.registration.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import photoupload.tracking.PhotoUploadTracker
import photoupload.tracking.PhotoUploadTrackerImpl

@Module
class RegPage1TrackingModule {
    @Provides
    @IntoSet
    fun provideRegPage1Tracking(regPage1PhotoUploadTracking: PhotoUploadTrackerImpl): @JvmSuppressWildcards PhotoUploadTracker {
        return regPage1PhotoUploadTracking
    }

}
