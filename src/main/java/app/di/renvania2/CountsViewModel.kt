/*
 * Turns the ChatSettings dependency's stream of counts per CountType into LiveData for the UI,
 * collected on the main dispatcher from the injected DispatcherProvider.
 */
package app.di.renvania2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.count.ChatSettings
import app.dispatchers.DispatcherProvider
import app.rating.di.HomeCountsUseCase
import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType

class CountsViewModel(
    private val fetchCountsV2: HomeCountsUseCase,
    private val countRepository: ChatSettings,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val drRepo: IRenvaNiaRepo,
) : ViewModel() {

    /**
     * asLiveData collects only while an observer is active, and each call builds a new LiveData
     * with its own collection.
     */
    fun observeCounts(): LiveData<Map<CountType, Int>> =
        countRepository.observeCounts().asLiveData(
            appCoroutineDispatchers.main
        )
}
