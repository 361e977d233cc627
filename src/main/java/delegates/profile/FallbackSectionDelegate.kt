/*
 * Supplies an empty placeholder row for a profile Section and reports each use to Firebase
 * Crashlytics as a non-fatal exception. It accepts any item. It records a separate exception when
 * it is asked to match, when a holder is created and when one is bound, so one section can produce
 * several reports.
 */
package delegates.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileEmptySectionBinding
import com.gujaratishaadi.android.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class FallbackSectionDelegate() : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProfileEmptySectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val exception = IllegalStateException("onCreateViewHolder not found")
        FirebaseCrashlytics.getInstance().apply {
            recordException(exception)
        }
        return FallbackViewHolder(binding)
    }

    override fun getItemViewType(): Int {
        return R.layout.profile_page_fallback_empty_section
    }

    override fun isForItem(item: Section?): Boolean {
        // Every call records an exception carrying the section key and the whole item, and true is
        // returned even for a null item.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("isForViewType not found ${item?.section} $item"))
        return true
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as FallbackViewHolder).bind(item)
        // The report follows bind, which does nothing, so the row keeps the empty layout as
        // inflated.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("onBindViewHolder not found ${item.section} $item"))
    }

    inner class FallbackViewHolder(private val binding: ProfileEmptySectionBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {
        fun bind(data:Section) {
            //no need to as it is empty section
        }

        override fun clearResources() {
        }
    }
}
