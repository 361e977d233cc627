/*
 * Shows raashi choices as single-choice rows. Tapping a row checks it, clears the previously
 * checked one, redraws both rows and reports a 1-based position to the callback. The selection
 * lives in the isChecked flags of raashiList items, together with selectedPosition and
 * clickedPosition, where -1 means none.
 */
package astro.profile.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RaashiAstroBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants.Raashi

class RaashiAdapter(private val callback: (Int) -> Unit) : RecyclerView.Adapter<RaashiAdapter.RaashiViewHolder>() {
    lateinit var raashiList: List<Raashi>
    private var selectedPosition = -1
    private var clickedPosition = -1

    override fun getItemCount(): Int {
        return raashiList.size
    }

    override fun onBindViewHolder(holder: RaashiViewHolder, position: Int) {
        holder.bind(raashiList[position])
        // A checked item seen while binding becomes the known selection, so a preset choice is
        // picked up once its row is bound.
        if (raashiList[position].isChecked) {
            selectedPosition = position
        }
        holder.binding.rootLayout.setOnClickListener {
            onItemClick(holder, position, it)
        }
        // The background is set on every bind because recycled holders can carry the highlight
        // over from an earlier row.
        if (clickedPosition == holder.bindingAdapterPosition || raashiList[position].isChecked) {
            holder.binding.rootLayout.setBackgroundResource(R.drawable.astro_item_bg_blue_border_solid_white)
        } else {
            holder.binding.rootLayout.setBackgroundResource(R.color.white)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaashiViewHolder {
        val binding = RaashiAstroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RaashiViewHolder(binding)
    }

    class RaashiViewHolder(val binding: RaashiAstroBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(raashiData: Raashi) {
            binding.primaryText.text = raashiData.raashiDisplayName
            binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(0, raashiData.raashiDrawable, 0, 0)
            binding.secondaryText.text = raashiData.raashiDisplayNameHindi
            if (raashiData.isChecked) {
                binding.rootLayout.setBackgroundResource(R.drawable.astro_item_bg_blue_border_solid_white)
            }
        }
    }

    private fun onItemClick(holder: RaashiViewHolder, position: Int, view: View?) {
        clickedPosition = holder.bindingAdapterPosition
        raashiList[clickedPosition].isChecked = true
        // No previous selection exists until an item has been checked
        if (selectedPosition != -1 && selectedPosition != clickedPosition) {
            raashiList[selectedPosition].isChecked = false
        }
        // Both rows are redrawn so that the new row gains the highlight and the old row loses it.
        notifyItemChanged(clickedPosition)
        notifyItemChanged(selectedPosition)
        selectedPosition = clickedPosition
        // The callback gets a 1-based index, so tapping the third row, at position 2, reports 3.
        callback.invoke(position + 1)
    }
}
