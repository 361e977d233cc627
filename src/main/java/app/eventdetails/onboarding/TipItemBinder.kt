package app.eventdetails.onboarding

import android.view.View
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment

internal object TipItemBinder {
    fun bindItem(
        view: View,
        item: Pair<String, String>,
    ) {
        with(view) {
            findViewById<TextView>(R.id.tv_tip_title).text = item.first
            findViewById<TextView>(R.id.tv_tip_description).text = item.second

            with(
                FenteRioTipsFragment,
            ) {
                // The index comes from FenteRioTipsFragment.tipsList; indexOf returns the first
                // equal pair, or -1 if absent, which keeps the divider visible.
                val index = this.tipsList.indexOf(item)
                // The last tip in the list shows no divider below it.
                findViewById<View>(R.id.viewMainDivider).visibility =
                    when (index == this.tipsList.size - 1) {
                        // With three tips, only index 2 hides it.
                        true -> View.GONE
                        else -> View.VISIBLE
                    }
            }
        }
    }
}
