/*
 * Shows place autocomplete predictions as a list of titles and reports a tapped row to the
 * listener given at construction. The adapter keeps its own mutable list of predictions.
 * setPredictions replaces that list wholesale and redraws every row, and each bind wires the row's
 * click to the prediction at that position.
 */
package app.matches.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches.revamp.getFullText

class PlacePredictionAdapter(private val listener: OnPlaceClickListener) :
    RecyclerView.Adapter<PlacePredictionAdapter.PlaceViewHolder>() {
    /**
     * The elements are copied in by addAll, so the caller's later changes to its own list are not
     * shown until setPredictions is called again.
     */
    private val predictions: MutableList<AutocompletePrediction> = mutableListOf()

    override fun getItemCount(): Int {
        return predictions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_places_predication, parent, false)
        return PlaceViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = predictions[position]
        holder.bind(place)

        // The click listener is set on every bind and replaces the one from the holder's earlier
        // use, so a recycled row reports the prediction it now shows.
        val linearLayoutPlaceholder = holder.itemView.findViewById<LinearLayout>(R.id.linearLayout_places_parent)
        linearLayoutPlaceholder.setOnClickListener { view: View ->
            onPlaceClick(
                place,
                view
            )
        }
    }

    /**
     * Passing null leaves the list empty, so getItemCount returns 0.
     */
    fun setPredictions(predictions: List<AutocompletePrediction>?) {
        this.predictions.clear()
        if (predictions != null) {
            this.predictions.addAll(predictions)
        }
        // Refreshes all rows at once, without per-item animations.
        notifyDataSetChanged()
    }

    private fun onPlaceClick(place: AutocompletePrediction, view: View) {
        listener.onPlaceSelected(place)
    }

    interface OnPlaceClickListener {
        fun onPlaceSelected(place: AutocompletePrediction)
    }

    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.text_view_title)

        /**
         * The title is the prediction's full text, taken from the getFullText extension.
         */
        fun bind(prediction: AutocompletePrediction) {
            titleView.text = prediction.getFullText()
        }
    }
}
