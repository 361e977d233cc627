/*
 * Binds tracking implementations to the interfaces their callers depend on. Each provider takes a
 * concrete instance and returns it unchanged, typed as its interface: the API helper, the tracking
 * repository and the event use case.
 */
package tracking.di

import app.analytics.events.TrackEventUseCase
import app.analytics.events.TrackEventUseCaseImpl
import app.analytics.events.TrackingInteractor
import app.analytics.events.TrackingRepositoryImpl
import com.zalvara.android.data.network.soa_api.tracking.IApiHelper
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl

class TrackingModule {

    fun provideApiHelper(apiHelperImpl: RetrofitApiHelperImpl ): IApiHelper = apiHelperImpl

    fun provideChatRepository(repo: TrackingRepositoryImpl): TrackingInteractor = repo

    fun provideFalconUsecases(falconUsecases: TrackEventUseCaseImpl): TrackEventUseCase = falconUsecases
}
