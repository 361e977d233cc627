/*
 * Shows the profile-requests row for the "profileRequestsv3" and "profileRequestsv2" section keys.
 * The view holder hands the ActionListener to the binding once when it is created. Each bind then
 * pushes the Section's footer and a highlighted flag into the binding. The flag comes from stored
 * app preferences on every bind, so it follows the current user's gender rather than anything in
 * the Section.
 */
package delegates.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.RequestsItemBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class RequestsDelegate(
    private val actionListener: ActionListener
) : AdapterDelegate<Section> {
    inner class RequestsViewHolder(
        private val binding: RequestsItemBinding,
        private val listener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {

        }

        /**
         * Set once at creation because the same listener serves every row; recycling the holder
         * keeps it.
         */
        init {
            binding.setRequestState(listener)
        }

        fun bind(data: Section) {
            binding.footer = data.footer
            // highlighted is true only when the stored gender equals GenderEnum.MALE; any other
            // result leaves it false.
            binding.highlighted =
                AppPreferenceHelper.getInstance(binding.root.context).getGender() == GenderEnum.MALE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RequestsViewHolder(
            RequestsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            actionListener
        )
    }

    override fun getItemViewType() = R.layout.list_item_delegate_requests_v3

    /**
     * Either key version matches with exact, case-sensitive equality.
     */
    override fun isForItem(item: Section) = item.section in
            listOf("profileRequestsv3", "profileRequestsv2")

    /**
     * The cast assumes the holder came from this delegate's onCreateViewHolder.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as RequestsViewHolder).bind(item)
    }
}
