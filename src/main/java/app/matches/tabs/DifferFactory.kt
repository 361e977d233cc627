package app.matches.tabs

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executors

object DifferFactory {

    fun <T> createDiffer(diffCalllback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> {
        // Each call builds its own pool of two named threads, so list diffs run off the main
        // thread.
        val threadPool = Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameProvider()))
        return AsyncDifferConfig.Builder(diffCalllback)
            .setBackgroundThreadExecutor(threadPool)
            .build()
    }
}
