package chatupgrade

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The chat upgrade stoppage's experiment bucket, which its viewed event carries (WelviLixTracker, its one caller).
 */
interface WelviLixUseCase {
    fun execute(): ExperimentBucket
}
