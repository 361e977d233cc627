package app.home.bottomnav

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel.BottomNavigation

/**
 * The home screen's bottom bar: one tab per BottomNavigation, in its order, the first selected at
 * the start. A tap selects its tab, and showPage shows the selected tab's page (by position).
 */
class HomeBottomNavController(private val activity: Activity, private val showPage: (Int) -> Unit) {

    val rlMyZalvara: View = activity.findViewById(R.id.rlMyZalvara)
    val imgMyZalvara: View = activity.findViewById(R.id.imgMyZalvara)
    val rlAstroAnchorPoint: View = activity.findViewById(R.id.rlAstroAnchorPoint)

    private val tabs: List<View> = listOf(
        rlMyZalvara,
        activity.findViewById(R.id.rlMatches),
        activity.findViewById(R.id.rlInbox),
        activity.findViewById(R.id.rlChat),
        activity.findViewById(R.id.rlPremium),
    )

    private var selected = 0

    init {
        tabs.forEachIndexed { position, tab -> tab.setOnClickListener { select(position) } }
        select(0)
    }

    fun selectedTabPosition(): Int = selected

    fun selectedTab(): BottomNavigation = BottomNavigation.values()[selected]

    /** The blue tick badge on the My Zalvara tab, hidden until its coach mark shows. */
    fun blueTickBadge(): View = activity.findViewById(R.id.ivBlueTickBadge)

    /** The premium tab's discount badge shows the offer's discount. */
    fun updatePremiumDiscount(discount: String) {
        activity.findViewById<TextView>(R.id.tvPremiumDiscount).apply { text = discount; visibility = View.VISIBLE }
    }

    /** The live coach mark closed away from the first tab: the bar keeps its selection. */
    fun onCoachMarkDismissed() {}

    fun select(position: Int) {
        selected = position
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
        showPage(position)
    }

    /** Back from another tab returns to the first one; back from the first leaves the home screen. */
    fun onBackPressed() {
        if (selected != 0) select(0) else activity.finish()
    }

    /** The home counts were fetched again (LandingAction.Back, after each 20-minute refresh): the bar shows no counts, so it keeps its state. */
    fun handleBack() {}
}
