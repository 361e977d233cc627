/*
 * Declares one inject method for each of four refine screen types: the activity, the screen
 * fragment, the multi-selection fragment and the single-selection dialog. Each method takes the
 * instance whose dependencies an implementation fills in, and overloading is avoided by giving
 * every method a distinct name.
 */
package search.refine

import com.zalvara.android.feature.search.refine_revamp.RefineRevampActivity
import com.zalvara.android.feature.search.refine_revamp.RefineRevampMultiSelectionsFragment
import com.zalvara.android.feature.search.refine_revamp.RefineRevampScreenFragment
import com.zalvara.android.feature.search.refine_revamp.RefineRevampSingleSelectionsDialogFragment

interface RefineRevampInjector {

    fun injectRefineActivity(refineRevampActivity: RefineRevampActivity)

    fun injectScreenFragment(refineRevampScreenFragment: RefineRevampScreenFragment)

    fun injectMultiSelectionsFragment(refineRevampMultiSelectionsFragment: RefineRevampMultiSelectionsFragment)

    fun injectSingleSelectionsDialog(refineRevampSingleSelectionsDialogFragment: RefineRevampSingleSelectionsDialogFragment)

}
