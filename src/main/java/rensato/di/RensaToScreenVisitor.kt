/*
 * Lists one inject method for each RensaTo screen component: the screens activity, its fragments,
 * the single-selection dialog, the premium bottom sheet and the selections popup menu, plus a
 * FragmentNavigator. Each method takes an instance that already exists, so its dependencies are
 * supplied after creation, not through a constructor.
 */
package rensato.di

import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToIncomeRangeFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToPremiumBottomSheet
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreenFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSelectionsFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSingleSelectionsDialogFragment
import app.navigation3.FragmentNavigator
import rensato.menu.RensaToSelectionsPopupMenu

interface RensaToScreenVisitor {

    fun injectScreensActivity(instance: RensaToScreensActivity)

    /**
     * This method takes a FragmentNavigator rather than a RensaTo type, so whatever navigator the
     * screens use can be passed in.
     */
    fun injectPanelController(instance: FragmentNavigator)

    fun injectScreenFragment(instance: RensaToScreenFragment)

    fun injectSelectionsFragment(instance: RensaToSelectionsFragment)

    fun injectIncomeRangeFragment(instance: RensaToIncomeRangeFragment)

    fun injectSelectionsPopupMenu(instance: RensaToSelectionsPopupMenu)

    fun injectSingleSelectionsDialog(instance: RensaToSingleSelectionsDialogFragment)

    fun injectPremiumBottomSheet(instance: RensaToPremiumBottomSheet)
}
