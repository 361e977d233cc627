package app.matches.tabs

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executors

object DifferFactory {

    private val sharedThreadPool by lazy {
        Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameProvider()))
    }

    fun <T> createDiffer(diffCalllback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> {
        // All calls share one pool of two named threads, so list diffs run off the main
        // thread.
        val threadPool = sharedThreadPool
        return AsyncDifferConfig.Builder(diffCalllback)
            .setBackgroundThreadExecutor(threadPool)
            .build()
    }
}
