/*
 * Shows the family details section in a delegated RecyclerView list. isForItem picks Section items
 * by their section id, onCreateViewHolder inflates the item binding, and onBindViewHolder passes
 * the Section to the holder. The holder sets the section and an expanded flag that comes from
 * FamilyDetailsPreferences on the binding. Taps on the value and label texts switch which of the
 * two footer views is visible.
 */
package family.details.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.FamilyDetailsItemBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate
import preferences.FamilyDetailsPreferences

class FamilyDetailsDelegate(
    private val context: Activity,
    private val actionListener: ActionListener,
    val familyDetailsPreferences: FamilyDetailsPreferences,
) : AdapterDelegate<Section> {

    /**
     * It is inner so that bind can read the outer delegate's familyDetailsPreferences.
     */
    inner class FamilyDetailsViewHolder(
        private val binding: FamilyDetailsItemBinding,
        private val listener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        /**
         * The listeners are attached once when the holder is created, not on each bind, so they
         * stay in place when a holder is recycled.
         */
        init {
            // This hands the action listener to the layout through its binding variable.
            binding.member = listener
            binding.valueText.setOnClickListener {
                showSubDetails(
                    this,
                    it
                )
            }
            binding.labelText.setOnClickListener {
                showMainDetails(
                    this,
                    it
                )
            }

        }

        override fun clearResources() {

        }


        // Shows the footer sub details and hides the footer details
        private fun showSubDetails(holder: FamilyDetailsViewHolder, view: View) {
            holder.binding.footerSubDetails.visibility = View.VISIBLE
            holder.binding.footerDetails.visibility = View.GONE
        }

        // Shows the footer details and hides the footer sub details
        private fun showMainDetails(holder: FamilyDetailsViewHolder, view: View) {
            holder.binding.footerSubDetails.visibility = View.GONE
            holder.binding.footerDetails.visibility = View.VISIBLE
        }

        /**
         * The expanded flag is computed again on every bind from the item's isGamified value, so a
         * reused holder takes the state of its new item.
         */
        fun bind(data: Section) {
            binding.section = data
            binding.isViewExpanded = familyDetailsPreferences.shouldExpand(data.isGamified)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder{
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = FamilyDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyDetailsViewHolder(binding, actionListener)
    }

    override fun isForItem(item: Section):Boolean {
        // The match is exact and case-sensitive, so any other section id is left for other
        // delegates.
        return item.section == "familyDetailsv4"
    }

    /**
     * The cast holds only for holders made by this delegate's onCreateViewHolder. Any other holder
     * type would throw ClassCastException.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder){
        (viewHolder as FamilyDetailsViewHolder).bind(item)
    }

    /**
     * A layout resource id is unique in the app, so it works as this delegate's view type key.
     */
    override fun getItemViewType(): Int {
        return R.layout.list_item_delegate_family_details_v4
    }
}
