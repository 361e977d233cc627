/*
 * Chooses the banner state: DradeVexState only when the experiment bucket is B and the stored
 * promo banner type is VIP, otherwise DefaultBannerState.
 */
package dashboard.banners

import app.di.providers3.LocalPromoBannerStore
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class PromoBannerSelector(
    private val personalisedBannerApi: Provider<ExperimentBucket>,
    private val myshaadiLocalStorage: LocalPromoBannerStore,
) : BannerStateProvider {
    /**
     * Both sources are read on each call, and the store is read only when the bucket is B, since
     * && short-circuits.
     */
    private fun isDradeVexEnabled(): Boolean =
        personalisedBannerApi.get() == ExperimentBucket.B &&
                myshaadiLocalStorage.getBannerType() == MyZalvaraPromoBannerType.VIP

    override fun invoke(): BannerState =
        if (isDradeVexEnabled()) DradeVexState else DefaultBannerState
}
