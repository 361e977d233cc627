package app.registration.di

import app.state.snapshot.SnapshotStore
import app.state4.ReadyState
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Whether the member's photos move to the post-registration photo page (RegistrationModule.provideMovePhotosDecider):
 * on in bucket B of the move experiment; due when the photo page's experiment is also in B and the member skipped
 * the photo upload during registration.
 */
class MovePhotosDecider(
    private val missingDetailsInputDataHolder: SnapshotStore,
    private val movePhotosToR2CExperiment: Provider<ExperimentBucket>,
    private val movePhotosToR2CPostRegPhotoPageExperiment: Provider<ExperimentBucket>,
) : ReadyState {
    override val isEnabled: Boolean get() = movePhotosToR2CExperiment.get() == ExperimentBucket.B

    override fun invoke(): Boolean = isEnabled &&
        movePhotosToR2CPostRegPhotoPageExperiment.get() == ExperimentBucket.B &&
        missingDetailsInputDataHolder.snapshot.hasPhotoUploadSkippedInR2C
}
