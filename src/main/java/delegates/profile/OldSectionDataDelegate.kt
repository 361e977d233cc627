/*
 * Routes eleven section keys, all ending in "v2", to one RecyclerView row type inflated from
 * OldSectionDataBinding. The adapter calls isForItem to claim a Section, onCreateViewHolder to
 * inflate and wrap the binding, and onBindViewHolder to cast the holder and call bind.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.OldSectionDataBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class OldSectionDataDelegate(
    private val activity: Activity,
    private val actionListener: ActionListener
) : AdapterDelegate<Section> {
    inner class OldSectionDataViewHolder(
        private val binding: OldSectionDataBinding,
        private val listener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {

        }

        fun bind(data: Section) {
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OldSectionDataViewHolder(
            OldSectionDataBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            actionListener
        )
    }

    /**
     * This layout id is the view-type number that ties rows back to this delegate.
     */
    override fun getItemViewType() = R.layout.list_item_delegate_old_section_data_v3

    /**
     * A null item gives a null key, and the in check returns false for it. Matching is exact and
     * case-sensitive, so "matchingDataV2" would not match, and the list is rebuilt on each call.
     */
    override fun isForItem(item: Section?) = item?.section in listOf(
        "matchingDatav2",
        "basicInfoAndLifestylev2",
        "contactDetailv2",
        "contactDetailPremiumv2",
        "backgroundDetailsv2",
        "astroDetailsv2",
        "familyDetailsv2",
        "educationAndCareerv2",
        "educationAndCareerPremiumv2",
        "partnerPreferencesComparisonv2",
        "interestsAndMorev2"
    )

    /**
     * The cast throws ClassCastException for a holder made elsewhere.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as OldSectionDataViewHolder).bind(item)
    }
}
