/*
 * Builds the missing-details objects with plain factory methods and holds no state or cache, so
 * each call returns a new instance. Callers wire the graph by passing results onward: the store,
 * use case and tracker made here are the inputs the view-model factory takes, and any sharing of
 * the snapshot store depends on the caller passing the same instance everywhere it is needed.
 */
package app.missingdetails.di2

import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import app.lookup.repository.LookupApi
import app.missingdetails.viewmodel.MissingDetailsViewModel
import app.registration.missingdetails.MissingDetailsUseCase
import app.registration.missingdetails.MissingDetailsUseCaseImpl
import app.registration2.RegistrationApi
import app.state.snapshot.SnapshotStore
import app.state.snapshot.SnapshotStoreImpl
import auth.AuthSession
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import javax.inject.Provider
import missingdetails.tracking.MissingDetailsTracker
import missingdetails.tracking.SnowplowMissingDetailsTracker
import tracking.base.BaseTrackingData

class MissingDetailsModule{
    fun provideMissingDetailsInputHolder(): SnapshotStore {
        return SnapshotStoreImpl()
    }
    fun provideTracker(snowplowTracker: EventCallback,baseTrackingData: Provider<BaseTrackingData>, logger: ILogger): MissingDetailsTracker {
        // Wrapping the Provider in a lambda defers get() until the tracker invokes it, rather than
        // resolving the tracking data once when the tracker is built.
        return SnowplowMissingDetailsTracker(snowplowBaseTrackingData = {baseTrackingData.get()},tracker = snowplowTracker,logger=logger)
    }
    fun provideMissingDetailsStore(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        missingDetailsInputDataHolder: SnapshotStore,
        updateMissingDetails: MissingDetailsUseCase,
        lookupRepository:LookupApi,
        tracker: MissingDetailsTracker
    ):MissingDetailsViewModel{
        return MissingDetailsViewModel(
            appCoroutineDispatchers,
            labelProvider,
            missingDetailsInputDataHolder,
            updateMissingDetails,
            lookupRepository,
            tracker
        )
    }
    fun provideUpdateMissingDetails(
        authCredentialRepo: AuthSession,
        registrationRepository: RegistrationApi
    ): MissingDetailsUseCase {
        return MissingDetailsUseCaseImpl(authCredentialRepo,registrationRepository)
    }
}
