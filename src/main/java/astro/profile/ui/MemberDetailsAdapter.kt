/*
 * Lists a member's astro details as rows, one per MemberAstroDetails entry in memberAstroDetails,
 * each showing a title and a value.
 */
package astro.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AstroMemberDetailsBinding
import com.zalvara.android.feature.astro_profile_compatibility.data.MemberAstroDetails

class MemberDetailsAdapter : RecyclerView.Adapter<MemberDetailsAdapter.MemberDetailsViewHolder>() {
    /**
     * This must be set before the RecyclerView queries the item count, or the lateinit read
     * throws; replacing it does not notify the adapter.
     */
    lateinit var memberAstroDetails: List<MemberAstroDetails>

    override fun getItemCount(): Int {
        return memberAstroDetails.size
    }

    override fun onBindViewHolder(holder: MemberDetailsViewHolder, position: Int) {
        holder.bind(memberAstroDetails[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberDetailsViewHolder {
        val binding = AstroMemberDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberDetailsViewHolder(binding)
    }

    class MemberDetailsViewHolder(private val binding: AstroMemberDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Copies the title and value text into the row as given, with no formatting.
         */
        fun bind(memberAstroDetails: MemberAstroDetails) {
            binding.titleText.text = memberAstroDetails.title
            binding.subtitleText.text = memberAstroDetails.value
        }
    }
}
