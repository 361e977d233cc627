/*
 * Backs a delegated RecyclerView adapter with a SortedList of Section items. The list's callback
 * sends inserts, moves and changes to this adapter. It orders sections by priority and places
 * loadingStatev3 last. Sections whose keys appear in sectionState count as identical, so they are
 * never rebound. updateSections replaces the whole list at once, and recycled holders release
 * their resources.
 */
package app.core2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import app.alnelix.ProfileSectionKeys
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate
import delegate.adapter.BaseDelegatedAdapter
import delegates.profile.FallbackSectionDelegate

class SectionsAdapter(
    context: Context,
    delegates: List<AdapterDelegate<Section>>
) : BaseDelegatedAdapter<Section>(context, delegates, FallbackSectionDelegate()) {

    val sectionState: ProfileSectionKeys = ProfileSectionKeys()

    /**
     * Lazy, so the callback can take this adapter once construction is done;
     * SortedListAdapterCallback turns list changes into notifyItem calls on it.
     */
    val delegateAdapter by lazy {
        SortedList<Section>(Section::class.java,
            object : SortedListAdapterCallback<Section>(this) {
                override fun areContentsTheSame(oldItem: Section?, newItem: Section?): Boolean {
                    // Both sections being in the key set reports unchanged contents even if their
                    // fields differ; otherwise equals decides, and a null on either side gives
                    // false.
                    if (sectionState.getSectionKeys().contains(oldItem?.section) && sectionState.getSectionKeys().contains(
                            newItem?.section
                        )
                    )
                        return true
                    return oldItem?.let { old -> newItem?.let { old == it } == true }
                        ?: false
                }

                override fun areItemsTheSame(item1: Section?, item2: Section?): Boolean {
                    // Two sections whose keys are both in the set count as the same item;
                    // otherwise section keys are compared, and two nulls match.
                    if (sectionState.getSectionKeys().contains(item1?.section) && sectionState.getSectionKeys().contains(
                            item2?.section
                        )
                    )
                        return true
                    return item1?.section == item2?.section
                }

                override fun compare(o1: Section?, o2: Section?): Int {
                    // A loadingStatev3 section always compares as greater than any other section
                    return if(o1?.section == "loadingStatev3" || o2?.section == "loadingStatev3"){
                        // Boolean compareTo puts false before true: the loading section sorts
                        // last, and two loading sections compare as 0.
                        return (o1?.section == "loadingStatev3").compareTo(o2?.section == "loadingStatev3")
                    }else {
                        // Lower priority sorts first; priorities 3 and 1 give a positive result,
                        // so 1 comes first. A null on either side gives -1.
                        o1?.let { first ->
                            return o2?.let { second -> first.priority.compareTo(second.priority) }
                                ?: -1
                        } ?: -1
                    }
                }
            })
    }

    override fun getItems(): SortedList<Section> = delegateAdapter

    override fun getItemCount(): Int = delegateAdapter.size()

    fun updateSections(data: List<Section>) {
        // Applied only when the new list is not smaller than the current one or has more than five sections
        if(data.size >= delegateAdapter.size() || data.size > 5)
            // With 8 current sections, a list of 4 is ignored, while a list of 6 is applied
            // because 6 exceeds 5.
            delegateAdapter.replaceAll(data)
    }
  /**
   * Holders that implement IViewHolder free their resources; other holders are only recycled.
   */
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? IViewHolder)?.clearResources()
    }
}
