/*
 * Supplies bank suggestions for a UPI VPA text field by matching bank names against the text after
 * the first "@". filteredBankList always holds the full input list. originalBankList is the
 * visible list: getItem, getCount and getView read it, and publishResults rewrites it after each
 * filter run.
 */
package app.payment.upi

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.payment.res.IdResources

class UpiVpaSuggestionAdapter(
    context: Context,
    private val layoutResourceId: Int,
    upiVpaBankList: List<String>
) : ArrayAdapter<String>(context, layoutResourceId, upiVpaBankList) {
    private val originalBankList: MutableList<String> = ArrayList(upiVpaBankList)
    private val filteredBankList: MutableList<String> = ArrayList(upiVpaBankList)

    /**
     * Reads the visible filtered list rather than the base adapter's copy, so positions agree with
     * getCount.
     */
    override fun getItem(position: Int): String {
        return originalBankList[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                return resultValue as String
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResult = FilterResults()

                // A null constraint leaves count at 0, and publishResults treats that as a request
                // to restore the full list.
                constraint?.let {
                    val suggestedBankList = mutableListOf<String>()

                    filteredBankList.forEach { bankName ->
                        var currentIndex = -1
                        // Part of the input after the "@" sign
                        val userInput = constraint.toString().run {
                            currentIndex = this.indexOf("@")
                            substring(currentIndex + 1)
                        }

                        // currentIndex stays -1 when there is no "@", so no bank matches. Example:
                        // "name@ok" gives "ok" and keeps names containing it, while "name@" gives
                        // an empty string that every name contains.
                        if (currentIndex > -1 &&
                            bankName.contains(userInput)
                        ) {
                            suggestedBankList.add(bankName)
                        }

                    }

                    filterResult.values = suggestedBankList
                    filterResult.count = suggestedBankList.size
                }

                return filterResult
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                originalBankList.clear()

                if (results.count > 0) {
                    (results.values as List<*>).forEach {
                        if (it is String) {
                            originalBankList.add(it)
                        }
                    }

                    notifyDataSetChanged()
                } else if (constraint == null) {
                    originalBankList.addAll(filteredBankList)
                    notifyDataSetInvalidated()
                } else {
                    // A non-null constraint with no matches leaves the visible list empty.
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getCount(): Int {
        return originalBankList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewFinal = convertView

        if (convertViewFinal == null) {
            // The context must be an Activity here, or the cast throws.
            val inflater = (context as Activity).layoutInflater
            convertViewFinal = inflater.inflate(layoutResourceId, parent, false)
        }

        // Lookup or cast failures are printed, and the view is then returned without its text set.
        try {
            val bank = getItem(position)

            (convertViewFinal!!.findViewById<View>(IdResources.upi_vpa_bank_name_text_view) as TextView)
                .text = bank
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return convertViewFinal!!
    }
}
