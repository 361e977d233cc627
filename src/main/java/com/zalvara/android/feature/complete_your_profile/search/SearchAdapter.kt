/*
 * Renders search results in a RecyclerView with header rows and selectable item rows, and reports
 * picks to the owning screen. setItems replaces and refreshes the list, then reports the first
 * entry whose text equals keyword, ignoring case, through preselectionListener. Item rows bold the
 * first case-insensitive occurrence of keyword and get a highlighted background on an exact match.
 * A tap is forwarded to selectionListener after 500 ms.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import app.databinding.SearchDrawerHeaderBinding
import databinding.SingleTextViewBinding

class SearchAdapter : RecyclerView.Adapter<SearchAdapter.BaseViewHolder>() {
    private var items : List<Search> = emptyList()
    var keyword: String = ""
    var selectionListener : SelectionListener? = null
    /**
     * lateinit: setItems with a matching keyword throws UninitializedPropertyAccessException
     * unless a listener was assigned first.
     */
    lateinit var preselectionListener: PreselectionListener
    val tag = "Search"

    override fun getItemViewType(position: Int): Int {
        // isHeader picks the row kind; onCreateViewHolder maps TYPE_HEADER to a header binding and
        // any other type to an item row.
        return if (items[position].isHeader) TYPE_HEADER else TYPE_ITEM
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindItem(holder, items[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(
                SearchDrawerHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else ItemViewHolder(
            SingleTextViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setItems(items: List<Search>?) {
        // Null and empty input both become emptyList, so the matching loop below runs only on real
        // data.
        this.items = if(items!=null && items.isNotEmpty()) items else emptyList()
        notifyDataSetChanged()
        if (this.items.isNotEmpty()) {
            this.items.forEachIndexed { index, searchItem ->
                if (keyword.lowercase() == searchItem.data.lowercase()) {
                    preselectionListener.onPreselect(index)
                    // This return leaves setItems itself, because forEachIndexed is inline, so
                    // only the first match is reported; e.g. keyword "pune" against [header,
                    // "Mumbai", "Pune"] reports index 2.
                    return
                }
            }
        }
    }

    /**
     * Bolds keyword.length characters from the first match in the lowercased text; e.g. "Software
     * Engineer" with "engineer" matches at 9 and bolds 9 to 17, and no match leaves the text
     * plain.
     */
    fun buildHighlightedText(text: String, keyword: String?): SpannableString {
        val span = SpannableString(text)
        if (keyword != null){
            keyword?.lowercase()?.let { it ->
                text.lowercase().indexOf(it).takeIf{it >= 0}?.let{ start ->
                    val end = start + keyword.length
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The message is built but not emitted
                    "Span applied at $keyword $text $start $end"
                }
            }
        }
        return span
    }

    abstract class BaseViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data : Search)
    }

    inner class HeaderViewHolder(private val binding: SearchDrawerHeaderBinding) : BaseViewHolder(binding.root) {

        override fun bind(data: Search) {
            binding.titleView.text = data.data
        }
    }


    fun bindItem(holder: SearchAdapter.BaseViewHolder, data: Search?) {
        data?.let{holder.bind(it)}
    }


    inner class ItemViewHolder(private val binding: SingleTextViewBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        private lateinit var data : Search
        init {
            binding.text.setOnClickListener(this)
        }

        override fun bind(data : Search) {
            this.data = data
            val spannable = buildHighlightedText(data.data, keyword)
            binding.text.text = spannable
            applyHighlight(binding.text, data.data, keyword)
        }

        override fun onClick(v: View?) {
            // The tag is read and the message built, but neither is emitted
            tag
            "clicked $data"
            // The selection callback runs 500 ms after the tap, through the clicked view; a null
            // selectionListener drops it.
            v?.postDelayed({ selectionListener?.onItemSelected(data) }, 500)
        }

    }


    /**
     * An exact case-insensitive match gets the blue_14 background; otherwise the selectable_text
     * drawable is set, so a recycled row does not keep an earlier highlight.
     */
    fun applyHighlight(textView: TextView, data: String, keyword: String) {
        val lowerData = data.lowercase()
        val lowerKeyword = keyword.lowercase()
        if (lowerData==lowerKeyword) {
            textView.setBackgroundColor(ContextCompat.getColor(textView.context, R.color.blue_14))
        } else textView.background = ContextCompat.getDrawable(textView.context, R.drawable.selectable_text)
    }


    companion object {
        /**
         * These values only need to differ from each other to tell the two row kinds apart.
         */
        private val TYPE_ITEM = 23
        private val TYPE_HEADER = 102
    }

    interface SelectionListener {
        fun onItemSelected(search: Search)
    }

    interface PreselectionListener {
        fun onPreselect(position : Int)
    }

}
