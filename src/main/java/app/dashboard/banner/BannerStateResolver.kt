/*
 * Resolves the current BannerState: SelectBannerState only when the experiment bucket is B and the
 * stored promo banner type is SELECT, otherwise HiddenBannerState.
 */
package app.dashboard.banner

import app.di.providers3.PromoBannerStore
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class BannerStateResolver(
    private val personalisedBannerApi: Provider<ExperimentBucket>,
    private val myshaadiLocalStorage: PromoBannerStore
) : BannerStateSource {

    /**
     * Both sources are queried on every call, with nothing cached; && skips the store read unless
     * the bucket is B.
     */
    private fun isSelectBanner(): Boolean {
        return personalisedBannerApi.get() == ExperimentBucket.B
                && myshaadiLocalStorage.getBannerType() == MyZalvaraPromoBannerType.SELECT
    }

    override fun invoke(): BannerState {
        return if (isSelectBanner()) SelectBannerState else HiddenBannerState
    }
}
