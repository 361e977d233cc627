package app.di.renvania

import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo
import com.zalvara.android.data.network.soa_api.dr.DRServiceApi
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi
import dagger.Module
import dagger.Provides

/** Hands out the daily recommendation repository and service API under their interfaces. */
@Module
class RenvaNiaModule {

    @Provides
    fun provideDrRepo(repo: DRRepo): IRenvaNiaRepo = repo

    @Provides
    fun provideDrServiceApi(api: DRServiceApi): IDRServiceApi = api
}
