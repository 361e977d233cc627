/*
 * Shows TransactionData entries of a ChatListItem list as rows. isForViewType claims positions
 * that hold TransactionData, and onCreateViewHolder inflates TransactionItemBinding into a
 * TransactionViewHolder. onBindViewHolder then passes the item to bindTransaction, which fills in
 * the title, an optional duration, a formatted date, an optional order id and a colored amount.
 */
package app.payment.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model.ChatListItem
import app.payment.binding.TransactionItemBinding
import app.payment.model.TransactionData
import app.resources2.ColorRes
import com.zaltedor.data.payment.model.TransactionType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adapter delegate for binding data to [TransactionItemBinding].
 */
class TransactionAdapterDelegate : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = TransactionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return TransactionViewHolder(binding)
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return items[position] is TransactionData
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // The safe cast means a non-TransactionData item binds nothing; isForViewType already
        // limits this delegate to TransactionData positions.
        val transactionData = items[position] as? TransactionData
        transactionData?.let {
            (holder as TransactionViewHolder).bindTransaction(it)
        }
    }

    /**
     * ViewHolder for binding data to [TransactionItemBinding].
     */
    class TransactionViewHolder(
        private val binding: TransactionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Format the timestamp (in seconds) in a human-readable format
        private fun formatTimestamp(
            timeStamp: Long
        ): String {
            // The input is in seconds while Date expects milliseconds, so 90 becomes 90,000. The
            // pattern gives a 12-hour clock with an AM/PM marker in the device's default locale.
            return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(timeStamp * 1000))
        }

        /**
         * Binds the [transactionData] to [binding].
         */
        fun bindTransaction(transactionData: TransactionData) {
            binding.titleText.text = transactionData.description
            // A null duration hides the view, and the null text is still assigned to it.
            binding.durationText.isVisible = transactionData.durationText != null
            binding.durationText.text = transactionData.durationText

            val formattedTime = formatTimestamp(transactionData.time.toLong())
            binding.dateTimeText.text = formattedTime
            // An empty orderId hides the id view rather than showing a blank line.
            binding.idText.isVisible = transactionData.orderId.isNotEmpty()
            binding.idText.text = transactionData.orderId
            // isFree overrides the transaction type, so a free DEBIT is still green. Otherwise
            // DEBIT is red, CREDIT is green and UNDEFINED is grey.
            val color = if (transactionData.isFree) {
                ColorRes.green_600
            } else when (transactionData.transactionType) {
                TransactionType.DEBIT -> ColorRes.red_600
                TransactionType.CREDIT -> ColorRes.green_600
                TransactionType.UNDEFINED -> ColorRes.grey_500
            }
            // The ColorRes values are resource ids, so they are resolved to actual colors through
            // the view's context.
            binding.amountText.setTextColor(
                ContextCompat.getColor(binding.root.context, color)
            )
            binding.amountText.text = transactionData.formattedAmount
        }
    }
}
