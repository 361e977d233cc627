/*
 * A list adapter that hands item layout and binding to a supplied set of delegates and computes
 * list diffs off the main thread. The constructor registers each delegate with the base class's
 * manager in list order. createConfig builds the differ configuration the constructor expects,
 * reusing one lazily created executor across all adapters.
 */
package delegateadapter

import android.content.Context
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.crashreport.CrashLogger
import app.crashreport.ExceptionHandlingThreadFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DelegatesAdapter<T>(DIFF_UTIL_CALLBACK: AsyncDifferConfig<T>, delegateList: List<AdapterDelegate<List<T>>>) :
  AsyncListDifferDelegationAdapter<T>(DIFF_UTIL_CALLBACK, AdapterDelegatesManager()) {

  init {
    // Runs once per adapter, so every delegate is registered before any list is submitted or
    // bound.
    delegateList.forEach { delegatesManager.addDelegate(it) }
  }

  companion object {
    /**
     * Created on the first createConfig call and kept for the life of the process; reads and
     * writes happen inside synchronized on the companion.
     */
    private var sharedExecutor: ExecutorService? = null

    fun <T> createConfig(diffCalllback: DiffUtil.ItemCallback<T>, context: Context): AsyncDifferConfig<T> {
      // Diffs run on two background threads, and uncaught exceptions there go to CrashLogger. Each
      // call shares one pool.
      val executor = synchronized(this) {
        // Using applicationContext keeps the logger from holding an Activity; only the first
        // caller's context is ever used.
        sharedExecutor ?: Executors.newFixedThreadPool(2, ExceptionHandlingThreadFactory(CrashLogger(context.applicationContext)))
          .also { sharedExecutor = it }
      }
      return AsyncDifferConfig.Builder(diffCalllback)
        .setBackgroundThreadExecutor(executor)
        .build()
    }
  }
}
