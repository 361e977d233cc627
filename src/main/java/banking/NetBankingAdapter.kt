/*
 * Shows banks in a RecyclerView, each row with a logo and a name, and passes the name of a tapped
 * bank to the callback given at construction. updateBanks diffs the held list against a new one,
 * refills that same list in place and then dispatches the changes. Rows load their logo with
 * Glide.
 */
package banking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.binding.BankItemBinding
import app.payment.res.DrawableResources
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents.SupportBanksList.BankDetails
import com.bumptech.glide.Glide

class NetBankingAdapter(private val banks: MutableList<BankDetails>, private val onBankSelected: (String) -> Unit) :
    RecyclerView.Adapter<NetBankingAdapter.BankViewHolder>() {

    override fun getItemCount(): Int {
        return banks.size
    }

    fun updateBanks(filteredBanks: List<BankDetails>) {
        val diffCallback = BankListDiffCallback(banks, filteredBanks)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The diff is calculated first because the callback keeps a reference to this same list,
        // not a copy. After clear and addAll it would compare the new banks with themselves and
        // report no change.
        banks.clear()
        banks.addAll(filteredBanks)

        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(banks[position])
        holder.binding.root.setOnClickListener {
            // Unchanged rows are not rebound after a diff, so the bound position may be stale
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onBankSelected(banks[currentPosition].bankName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding = BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding, parent.context)
    }

    class BankViewHolder(val binding: BankItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bankDetails: BankDetails) {
            with(binding) {
                // One drawable serves both as the placeholder while loading and as the image shown
                // when loading the URL fails.
                Glide.with(context)
                    .load(bankDetails.logoUrl)
                    .error(DrawableResources.zaltedor_net_banking_mop)
                    .placeholder(DrawableResources.zaltedor_net_banking_mop)
                    .into(binding.bankLogoImageView)

                bankNameTextView.text = bankDetails.bankName
            }
        }
    }
}
