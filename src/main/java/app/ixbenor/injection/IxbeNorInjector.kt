/*
 * Declares injection entry points for one IxbeNor activity and five IxbeNor fragments. Each method
 * takes one screen instance of that type. The interface extends EmptyMarker, so an implementation
 * can be passed anywhere that marker type is expected. The four selection-fragment methods drop
 * the IxbeNor prefix from their names, but they still take IxbeNor-prefixed fragment types.
 */
package app.ixbenor.injection

import com.zalvara.android.feature.zensalio.presentation.zensalio.activity.IxbeNorActivity
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorIncomeSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorMultiSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorRangeSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorSingleSelectionFragment
import app.di4.EmptyMarker

interface IxbeNorInjector : EmptyMarker {

    fun injectIxbeNorActivity(ixbeNorActivity: IxbeNorActivity)

    fun injectIxbeNorFragment(ixbeNorFragment: IxbeNorFragment)

    fun injectMultiSelectionFragment(ixbeNorMultiSelectionFragment: IxbeNorMultiSelectionFragment)

    fun injectRangeSelectionFragment(ixbeNorRangeSelectionFragment: IxbeNorRangeSelectionFragment)

    fun injectSingleSelectionFragment(ixbeNorSingleSelectionFragment: IxbeNorSingleSelectionFragment)

    fun injectIncomeSelectionFragment(ixbeNorIncomeSelectionFragment: IxbeNorIncomeSelectionFragment)
}
