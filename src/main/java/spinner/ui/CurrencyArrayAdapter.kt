/*
 * Spinner adapter over IncomeSelectionItem2 with separate layouts for the closed spinner and its
 * dropdown rows. Both show each item's displayValue in tv_spn_item, and dropdown rows add a check
 * icon for the selected item.
 */
package spinner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.gujaratishaadi.android.R
import ixbenor.selection.IncomeSelectionItem2

class CurrencyArrayAdapter(context: Context, private val layoutResourceId: Int, private val dropdownResourceId: Int) :

    ArrayAdapter<IncomeSelectionItem2>(context, layoutResourceId) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // Inflates a new row on every call without reusing convertView, then shows actv_selected
        // only when the item's selected flag is true.
        val view = inflater.inflate(dropdownResourceId, parent, false)
        view.findViewById<TextView>(R.id.tv_spn_item).text = getItem(position)?.displayValue
        view.findViewById<AppCompatImageView>(R.id.actv_selected).visibility =
            if (getItem(position)?.selected == true) View.VISIBLE else View.GONE
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // Reuses the recycled view when one is given.
        val view: View = convertView ?: inflater.inflate(layoutResourceId, parent, false)
        view.findViewById<TextView>(R.id.tv_spn_item).text = getItem(position)?.displayValue
        return view
    }

}
