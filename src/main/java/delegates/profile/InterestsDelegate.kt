/*
 * Binds the interests section of a profile, keyed "interestsAndMorev3", into its own row layout.
 * Each holder is created with the delegate's action listener and stores it, while bind only hands
 * the Section to the binding.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.InterestsDelegateBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class InterestsDelegate(
    private val context: Activity,
    private val actionListener: ActionListener
) :
    AdapterDelegate<Section> {

    private val tag = InterestsDelegate::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            InterestsDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InterestsViewHolder(binding, actionListener)
    }

    override fun getItemViewType(): Int {
        return R.layout.list_item_delegate_interests_v3
    }

    override fun isForItem(item: Section?): Boolean {
        // The safe call turns a null item into a null key, which never equals the string, so null
        // is not matched.
        return item?.section == "interestsAndMorev3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as InterestsViewHolder).bind(item)
    }

    inner class InterestsViewHolder(
        private val binding: InterestsDelegateBinding,
        private val listener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        fun bind(data: Section) {
            // Each bind replaces whatever section the recycled holder showed before.
            binding.section = data
        }

        override fun clearResources() {
        }
    }
}
