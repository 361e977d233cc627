/*
 * Shows place predictions in a list using its own backing list rather than ArrayAdapter's storage.
 * setPredictions replaces that list and notifies observers. getItem, getCount and getView all read
 * the same list, and each row shows a place's location in its title TextView.
 */
package prediction.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.location.PlacesData
import app.resources3.Id

class PredictionAdapter(private val context: Context, private val layout: Int): ArrayAdapter<PlacesData>(context, layout) {
    /**
     * ArrayAdapter's internal list stays empty, so only setPredictions changes what is shown.
     */
    private val predictions: MutableList<PlacesData> = mutableListOf()

    fun setPredictions(predictions: List<PlacesData>?) {
        this.predictions.clear()
        // A null argument leaves the adapter empty rather than failing.
        predictions?.let { this.predictions.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): PlacesData {
        return predictions[position]
    }

    override fun getCount(): Int {
        return predictions.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when there is one. Inflating needs the context to be an
        // Activity, and the cast throws otherwise.
        val view = convertView ?: (context as Activity).layoutInflater.inflate(layout, parent, false)

        // A missing title view is caught and logged, and the row is returned unfilled.
        try {
            view.findViewById<TextView>(Id.text_view_title).text = getItem(position).location
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }

        return view
    }
}
