/*
 * Reports the album premiumisation layer's state to StateChecker callers. It never reports visible
 * or ready, counts as locked only in experiment bucket B, and is enabled whenever the stored
 * preference allows showing the layer.
 */
package app.experiment.di

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import statecheck.StateChecker

class AlbumPremiumizingLayerProvider(
    private val appPreferenceHelper: IPreferenceHelper,
    private val albumPremiumisationLayer: ExperimentBucket
) : StateChecker {

    override fun isVisible(): Boolean {
        return false
    }


    override fun isLocked(): Boolean {
        return albumPremiumisationLayer == ExperimentBucket.B
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun isEnabled(): Boolean {
        return appPreferenceHelper.canShowAlbumPremiumisationLayer()
    }

    override fun refresh() {

    }
}
