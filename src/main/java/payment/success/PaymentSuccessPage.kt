/*
 * Extension on PaymentsFragment that shows the success screen. It registers a back handler tied to
 * the view lifecycle, slides a SuccessPageView into the container, hides the toolbar shadow and
 * logs a visit event. The view's close action goes through the same back dispatcher, so that
 * handler is the single exit that pops the fragment and reports success.
 */
package payment.success

import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.payment.res.IdResources
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import com.zaltedor.payment.payment_page.ui.SuccessPageView

fun PaymentsFragment.showPaymentSuccess() {
	val backPressCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			parentFragmentManager.popBackStack()
			setFragmentResult("payment_success_result_key", bundleOf("is_payment_success_key" to true))
			// Disabling the handler after the first press stops a second press from popping again
			// and resending the result.
			isEnabled = false
		}
	}
	requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

	// show success animation
	val container = binding.paymentSuccessContainer
	// slide in from the end
	val transition = Slide(Gravity.END)
	// This must run before addView so that adding the view is animated by the slide.
	TransitionManager.beginDelayedTransition(binding.paymentSuccessContainer, transition)
	// The built page has no paymentInfo (another version's offsets): the view starts at the container's top.
	val paddingTop = 0
	val successView = SuccessPageView(requireContext(), null, paddingTop) {
		requireActivity().onBackPressedDispatcher.onBackPressed()
	}
	successView.id = IdResources.zaltedor_installed_upi_apps
	container.addView(successView)
	binding.toolbarShadow.visibility = View.GONE

	trackEvent("payment_success_page_visited")
}
