/*
 * Shows one row per compatibility entry with its name, icon, a progress bar in the entry's colour
 * and a formatted score. The adapter only maps positions to CompatibilityData, and bind fills in
 * each row.
 */
package astro.profile.ui

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AstroCompatibilityBinding
import com.zalvara.android.feature.astro_profile_compatibility.data.CompatibilityData
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants

class CompatibilityAdapter : RecyclerView.Adapter<CompatibilityAdapter.CompatibilityViewHolder>() {
    /**
     * This must be assigned before the RecyclerView asks for the item count, or the lateinit read
     * throws; assigning it does not notify the adapter.
     */
    lateinit var compatibilityData: List<CompatibilityData>

    override fun getItemCount(): Int {
        return compatibilityData.size
    }

    override fun onBindViewHolder(holder: CompatibilityViewHolder, position: Int) {
        holder.bind(compatibilityData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompatibilityViewHolder {
        val binding = AstroCompatibilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompatibilityViewHolder(binding)
    }

    class CompatibilityViewHolder(private val binding: AstroCompatibilityBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(compatibilityData: CompatibilityData) {
            binding.titleText.text = compatibilityData.astroCompatibility.displayName
            binding.imageView.setImageResource(compatibilityData.astroCompatibility.icon)
            // From API 29 on, the BlendModeColorFilter overload is used, and below that the
            // PorterDuff one; both tint with SRC_IN, and Color.parseColor throws on a colour
            // string it cannot parse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.progressBar.progressDrawable.setColorFilter(
                    BlendModeColorFilter(
                        Color.parseColor(compatibilityData.astroCompatibility.color),
                        BlendMode.SRC_IN)
                )
            } else {
                binding.progressBar.progressDrawable.setColorFilter(Color.parseColor(compatibilityData.astroCompatibility.color), PorterDuff.Mode.SRC_IN)
            }
            // Scores are scaled by ten so that one decimal survives in the integer progress bar:
            // 3.5 out of 5 gives progress 35 and max 50, and a null value or max becomes 0.
            val progress = compatibilityData.scored_value?.times(10)?.toInt() ?: 0
            val max = compatibilityData.scored_max?.times(10) ?: 0
            binding.progressBar.max = max
            binding.progressBar.progress = progress

            val value = "${compatibilityData.scored_value}/${compatibilityData.scored_max}"
            binding.subtitleText.text = AstroConstants.formatScore(value)
        }
    }
}
