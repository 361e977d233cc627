/*
 * Inflates the plan discount card through a ListDelegationAdapter holding one
 * SelectMembershipDiscountProduct, then calls showConsultationResult on the delegate with false
 * and then true. The test calls the delegate rather than the view holder, so the delegate must act
 * on the card it created. After each call exactly one of the two groups must be visible.
 */
package paymentplans

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.payments.binding.ItemProductSelectPlanDiscountBinding
import app.payments.checkout.PlanContent
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The Select plans card on the plans page: the answer to its consultation request shows in place of the help option.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanDiscountDelegateTest {
    @Test
    fun onlyAGrantedConsultationRequestShowsTheThankYou() {
        // Both callbacks do nothing, because the test only drives visibility.
        val delegate = PlanDiscountDelegate({}, { _, _ -> })
        val adapter = ListDelegationAdapter<List<PlanContent>>(delegate)
        adapter.items = listOf(PlanContent.SelectMembershipDiscountProduct("", emptyList()))
        // The holder is created but never bound, so the result calls act on the layout as
        // inflated.
        val card = ItemProductSelectPlanDiscountBinding.bind(
            adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0)).itemView)

        delegate.showConsultationResult(false)
        assertEquals(View.VISIBLE, card.needMoreHelpGroup.visibility)
        assertEquals(View.GONE, card.consultationThankYouGroup.visibility)

        // The same card flips back the other way, so the delegate must set both groups on each
        // call rather than only show one.
        delegate.showConsultationResult(true)
        assertEquals(View.GONE, card.needMoreHelpGroup.visibility)
        assertEquals(View.VISIBLE, card.consultationThankYouGroup.visibility)
    }
}
