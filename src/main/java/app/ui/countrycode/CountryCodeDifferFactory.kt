package app.ui.countrycode

import androidx.recyclerview.widget.AsyncDifferConfig
import app.matches.tabs.NamedThreadFactory
import app.matches.tabs.ThreadNameProvider
import app.privacy.Selection2
import java.util.concurrent.Executors

object CountryCodeDifferFactory {

    private val sharedExecutor by lazy {
        Executors.newFixedThreadPool(
            2,
            NamedThreadFactory(ThreadNameProvider())
        )
    }

    /**
     * Each call builds a new config on one shared fixed pool of two named threads.
     */
    fun createAsyncDiffer(): AsyncDifferConfig<Selection2> {
        return AsyncDifferConfig.Builder<Selection2>(CountryCodeDiffCallback)
            .setBackgroundThreadExecutor(sharedExecutor).build()
    }
}
