package com.zalvara.android.feature.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DraftItemBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * The drafts page's row of a draft the member edits (DraftView, in no file: written from DraftListFragment's
 * gotoEditDraft): its title and text; its button opens the draft's edit page.
 */
class DraftDelegate(private val gotoEditDraft: (DraftViewType) -> Unit) : AdapterDelegate<List<DraftViewType>>() {

    class ViewHolder(val binding: DraftItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(DraftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean = items[position] is DraftView

    override fun onBindViewHolder(items: List<DraftViewType>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] as DraftView
        with((holder as ViewHolder).binding) {
            titleText.text = if (item.type == PremiumMessagePreferenceWriter.Type.Connect) root.context.getString(R.string.message_on_connect) else item.title
            subtitleText.text = item.content
            draftButton.setOnClickListener { gotoEditDraft(item) }
        }
    }
}
