package delegateadapter

import android.content.Context
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.crashreport.CrashLogger
import app.crashreport.ExceptionHandlingThreadFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.util.concurrent.Executors

class DelegatesAdapter<T>(DIFF_UTIL_CALLBACK: AsyncDifferConfig<T>, delegateList: List<AdapterDelegate<List<T>>>) :
  AsyncListDifferDelegationAdapter<T>(DIFF_UTIL_CALLBACK, AdapterDelegatesManager()) {

  init {
    // Delegates are added in list order, so the first one that claims an item handles it.
    delegateList.forEach { delegatesManager.addDelegate(it) }
  }

  companion object {
    fun <T> createConfig(diffCalllback: DiffUtil.ItemCallback<T>, context: Context): AsyncDifferConfig<T> {
      // Diffs run on two background threads, and uncaught exceptions there go to CrashLogger. Each
      // call creates a new pool.
      val executor = Executors.newFixedThreadPool(2, ExceptionHandlingThreadFactory(CrashLogger(context)))
      return AsyncDifferConfig.Builder(diffCalllback)
        .setBackgroundThreadExecutor(executor)
        .build()
    }
  }
}
