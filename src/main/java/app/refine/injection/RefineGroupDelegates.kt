package app.refine.injection

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.RefineScreenDelegateBinding
import app.util3.collapseWhitespace
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.setDrawableAfterText
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

object RefineGroupDelegates {
    /**
     * Computed on first use and then reused for every row.
     */
    private val lazyPadding by lazy { ZalvaraUtils.getPixels(10f) }
    fun applyHeaderIcon(context: Context, title: String, tvHeader: TextView,blueTickExperiment: ExperimentBucket) {
        addBlueTickIcon(context, title, tvHeader,blueTickExperiment)
    }
    fun getItemPadding(): Int = resolvePadding()
    // Adds a blue tick icon if the experiment bucket is B and the title contains specific text.
    private fun addBlueTickIcon( context: Context,title: String, tvHeader: TextView,blueTickExperiment: ExperimentBucket) {
        if(blueTickExperiment == ExperimentBucket.B){
            // Case-insensitive substring match, so "verification status" in any case also gets the
            // icon.
            if (title.contains("Verification Status", true)) {
                // If the drawable can't be loaded, the header is left without an icon.
                ContextCompat.getDrawable(context, R.drawable.blue_tick_small)?.let {
                    tvHeader.setDrawableAfterText(it)
                }
            }
        }

    }

    // Returns the lazily computed padding
    private fun resolvePadding(): Int  {
        return lazyPadding
    }

    /**
     * Summarizes the selected Facet list. Returns "All" if none are selected, the selected text if one is selected, or "Multiple Selected" for multiple.
     */
    fun List<Facet>.summarizeSelection(): String {
        // Keeps list order, so a single selection returns that facet's own displayValue.
        val selected = filter { it.isSelected }.map { it.displayValue }
        return when (selected.size) {
            0 -> "All"
            1 -> selected.first()
            else -> "Multiple Selected"
        }
    }

    /**
     * Describes the list of Facets as a comma-separated string including selection counts.
     */
    fun List<Facet>.describeFacets(): String =
        buildString {
            this@describeFacets.forEach {
                // Every entry ends with a comma, including the last: [A(3, selected), B(0)] gives
                // "A (3) (true),B (0) (false),". An empty list gives "All".
                append("${it.displayValue} (${it.count}) (${it.isSelected}),")
            }
        }.ifBlank { "All" }
    /**
     * Creates and returns an AdapterDelegate to handle group bindings.
     *
     * Expects a Pair of a key representing the group header and a list of Facets.
     *
     * @param callback Callback invoked when the group item is clicked. Receives the group Pair and a Boolean parameter (true when this is the verified_profiles group and blueTickExperiment is B).
     * @param blueTickExperiment Indicates whether special styling (e.g., a blue tick) should be applied.
     */
    fun createGroupDelegate(
        context: Context,
        blueTickExperiment: ExperimentBucket,
        callback: (Pair<String, List<Facet>>, Boolean) -> Unit
    ): AdapterDelegate<List<Pair<String, List<Facet>>>> {

        return adapterDelegateLayoutContainer<Pair<String, List<Facet>>, Pair<String, List<Facet>>>(
            layout = R.layout.list_item_refine_screen_delegate,
            layoutInflater = GroupViewInflater::inflate,
            on = { item, _, _ -> item is Pair<*, *> },
            block = {
                val holder = this
                val binding = RefineScreenDelegateBinding.bind(holder.itemView)

                holder.itemView.setPadding(getItemPadding(), 0, getItemPadding(), 0)

                holder.bind {
                    // The header comes from the first facet's groupTitle, so every group needs at
                    // least one facet or this throws.
                    val title = collapseWhitespace(holder.item.second[0].groupTitle)
                    binding.tvHeader .text = title
                    applyHeaderIcon(context,title, binding.tvHeader,blueTickExperiment)
                    binding.titleText.text = holder.item.second.summarizeSelection()

                    // Re-set on every bind so the click reports the group currently shown in this
                    // row.
                    binding.rootLayout.setOnClickListener {
                        // The flag is true only in bucket B for the group keyed
                        // "verified_profiles".
                        callback(
                            holder.item,
                            blueTickExperiment == ExperimentBucket.B && holder.item.first == "verified_profiles"
                        )
                    }
                }
            }
        )
    }
}
