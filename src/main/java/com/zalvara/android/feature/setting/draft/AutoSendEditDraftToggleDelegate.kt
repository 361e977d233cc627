/*
 * Renders the auto-send toggle row of the draft settings list and reports switch changes through a
 * callback. The delegate claims only AutoSendToggleDraftView items and inflates a holder that
 * carries the callback. On each bind the holder fills the texts and switch state from the item,
 * then attaches a debounced check listener that forwards the new state to toggleAutoSend.
 */
package com.zalvara.android.feature.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DraftAutoSendBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.utils.extensions.setDebouncedOnCheckChangeListener
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

@ExperimentalTime
class AutoSendEditDraftToggleDelegate(
    private val toggleAutoSend: (Boolean) -> Unit,
) : AdapterDelegate<List<DraftViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DraftAutoSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it, toggleAutoSend) }

    /**
     * Matches by runtime type, so only AutoSendToggleDraftView rows reach this delegate; the casts
     * in onBindViewHolder rely on that.
     */
    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean =
        items[position] is AutoSendToggleDraftView

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as AutoSendToggleDraftView)
    }

    class ViewHolder(
        val binding: DraftAutoSendBinding,
        private val toggleAutoSend: (Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the Connect type sets texts here. For any other type the three labels keep what
         * they already held, which on a recycled holder can be a previous row's text.
         */
        private fun setTextsForAutoSendText(binding: DraftAutoSendBinding, type: PremiumMessagePreferenceWriter.Type) {
            when (type) {
                PremiumMessagePreferenceWriter.Type.Connect -> {
                    binding.subtitleText.text = binding.root.context.getString(R.string.message_on_connect)
                    binding.descriptionText.text = binding.root.context.getString(R.string.auto_send_message_on_connect)
                    binding.titleText.text = binding.root.context.getString(R.string.auto_send_description)
                }
                else -> {}
            }
        }

        fun bind(item: AutoSendToggleDraftView?) {
            // A null item binds nothing, so the holder keeps its previous content.
            item?.let {
                with(binding) {
                    setTextsForAutoSendText(this, item.type)
                    // The switch is checked only when editBeforeConnect equals N; any other value
                    // leaves it unchecked.
                    binding.autoSendSwitch.isChecked = item.editBeforeConnect == ConnectStatus.EditBeforeConnect.N
                    // Runs after the type-specific texts, so every type gets this description, not
                    // only Connect.
                    binding.descriptionText.text = binding.root.context.getString(R.string.auto_send_message_on_connect)
                    // The listener is replaced on each bind, with a two-second window passed to
                    // the debounced helper; only the checked state reaches the callback.
                    autoSendSwitch.setDebouncedOnCheckChangeListener(2.seconds) { _, isChecked -> toggleAutoSend(isChecked) }
                }
            }
        }
    }
}
