/*
 * Shows the single-choice draft row for free users: the current default draft text,
 * connect-specific labels, an upgrade link and a change button. Both actions go out through
 * constructor callbacks. changeMessage receives the draft's pre-written list plus a callback that
 * writes the chosen text back into the row's first label. The holder is an inner class, so its
 * listeners can reach those callbacks directly.
 */
package com.zalvara.android.feature.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChooseCannedDraftBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

class ChooseCannedDraftDelegate(
    val upgradeNow: (paymentSource: String) -> Unit,
    val changeMessage: (List<DraftItem>, (String) -> Unit) -> Unit
) : AdapterDelegate<List<DraftViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ChooseCannedDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it) }

    /**
     * Only SingleSelectFreeUserDraftView rows are routed here, which the cast in onBindViewHolder
     * depends on.
     */
    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean =
        items[position] is SingleSelectFreeUserDraftView

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as SingleSelectFreeUserDraftView)
    }

    inner class ViewHolder(
        val binding: ChooseCannedDraftBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Connect is the only type that sets these labels; other types keep whatever the layout or
         * an earlier bind left.
         */
        private fun setTextsForAutoSendText(binding: ChooseCannedDraftBinding, type: PremiumMessagePreferenceWriter.Type) {
            when (type) {
                PremiumMessagePreferenceWriter.Type.Connect -> {
                    binding.thirdLabel.text = binding.root.context.getString(R.string.message_on_connect)
                    binding.fourthLabel.text = binding.root.context.getString(R.string.connect_message)
                    binding.secondLabel.text = binding.root.context.getString(R.string.this_message_is_sent_to_members_that_you_send_connect_request_to)
                }
                else -> {}
            }
        }

        fun bind(draftView: SingleSelectFreeUserDraftView) {
            with(binding) {
                firstLabel.text = draftView.defaultDraft
                // secondLabel is cleared first; the Connect branch refills it, while any other
                // type leaves it empty.
                secondLabel.text = ""
                setTextsForAutoSendText(this, draftView.type)
                titleText.setOnClickListener {
                    // The payment source string is fixed for this row, whatever the draft type.
                    upgradeNow("draft_messages_connect")
                }
                actionButton.setOnClickListener {
                    // The chosen text updates only this label directly; in DraftListFragment the
                    // same selection is also saved as the default draft.
                    changeMessage(draftView.preWrittenDraft) { firstLabel.text = it }
                }
            }

        }
    }
}
