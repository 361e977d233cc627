/*
 * Shows an order summary as a full-width bottom-sheet dialog: one row per cart item plus the
 * total, with a Proceed button and a loading indicator. The dialog and its view binding are built
 * once, in the constructor, from the given summary state. Callers then set the proceed listener
 * and call show, and toggle between `showLoading` and `enableProceed` while work runs. Cancel and
 * dismiss both put the button back to its idle state. After `clearReferences`, `show` and
 * `dismissDialog` do nothing, while the methods that use `binding!!` throw.
 */
package app.bluetick

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.payments.binding.OrderSummaryBasicItemBinding
import app.payments.binding.OrderSummaryCartBinding
import app.text.spans.buildSpannable
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel

class BlueTickOrderSummaryDialog(
    context: Context,
    blueTickOrderSummary: IBlueTickViewModel.UIState.BlueTickOrderSummary
) {
    /**
     * Both fields are nullable so that `clearReferences` can release them; they are set only at
     * the end of `setUpDialog`.
     */
    private var dialog: Dialog? = null
    private var binding: OrderSummaryCartBinding? = null
    private val orderSummary: IBlueTickViewModel.UIState.BlueTickOrderSummary

    init {
        orderSummary = blueTickOrderSummary
        // The themed wrapper makes the inflated layout use the app theme; the `Dialog` itself then
        // gets its own sheet style.
        setUpDialog(ContextThemeWrapper(context, R.style.AppThemeBeta_NoActionBar))
    }


    private fun setUpDialog(context: Context) {
        val _binding = OrderSummaryCartBinding.inflate(LayoutInflater.from(context), null, false)
        val _dialog = Dialog(context, R.style.Theme_Zalvara_MaterialDialogSheet).apply {
            setContentView(_binding.root)
            setCancelable(true)
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
        }
        // Rows are appended to `cartContents` without clearing it first, so binding happens once,
        // during construction.
        bindOrderSummary(_binding, orderSummary)

        // These listeners capture the local `_binding`, not the field, so the reset still works
        // after `clearReferences` has nulled the field. A cancel also ends in a dismiss, so a back
        // press runs both resets.
        _dialog.setOnCancelListener {
            onDialogCancel(_binding, context, it)
        }
        _dialog.setOnDismissListener {
            onDialogDismiss(_binding, context, it)
        }

        dialog = _dialog
        binding = _binding
    }

    private fun onDialogCancel(
        binding: OrderSummaryCartBinding,
        context: Context,
        dialogInterface: DialogInterface
    ) {
        // Undoes `showLoading`: clicks are restored, the Proceed label comes back and the spinner
        // is hidden.
        binding.btnProceed.isClickable = true
        binding.btnProceed.setText(context.getString(R.string.proceed))
        binding.loading.visibility = View.GONE
    }

    private fun onDialogDismiss(
        binding: OrderSummaryCartBinding,
        context: Context,
        dialogInterface: DialogInterface
    ) {
        binding.btnProceed.isClickable = true
        binding.btnProceed.setText(context.getString(R.string.proceed))
        binding.loading.visibility = View.GONE
    }

    private fun bindOrderSummary(
        binding: OrderSummaryCartBinding,
        summary: IBlueTickViewModel.UIState.BlueTickOrderSummary
    ) {
        binding.tvTotalAmountValue.text = summary.totalAmount
        // Null items are skipped. Each remaining item inflates a row that is attached straight
        // into `cartContents` (`attachToRoot` is true), in list order.
        summary.items.filterNotNull().forEach {
            val cartBinding = OrderSummaryBasicItemBinding.inflate(
                LayoutInflater.from(binding.cartContents.context),
                binding.cartContents,
                true
            )
            with(cartBinding) {
                // Discounted items use `discountColor` for both title and price, and other items
                // use `grey_18`. Only the price is bold.
                tvProductName.text = buildSpannable {
                    foregroundColor(
                        ContextCompat.getColor(
                            root.context,
                            if (it.isDiscounted) R.color.discountColor else R.color.grey_18
                        )
                    ) {
                        +it.title
                    }
                }.build()

                tvPrice.text = buildSpannable {
                    bold {
                        foregroundColor(
                            ContextCompat.getColor(
                                root.context,
                                if (it.isDiscounted) R.color.discountColor else R.color.grey_18
                            )
                        ) {
                            +it.price
                        }
                    }
                }.build()
            }
        }
    }

    /**
     * Drops the references without dismissing the dialog, so call `dismissDialog` first if it is
     * showing.
     */
    fun clearReferences() {
        dialog = null
        binding = null
    }

    fun show() {
        dialog?.show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }


    fun setOnProceedClickListener(func: () -> Unit) {
        // Replaces any earlier listener. It needs `binding` to be non-null, so it must be called
        // before `clearReferences`.
        binding!!.btnProceed.setOnClickListener {
            invokeOnClick(
                func,
                it
            )
        }
    }


    fun showLoading() {
        // Clearing the label leaves room for the loading view shown in the button's place. The
        // button only stops taking clicks; it is not disabled.
        binding!!.btnProceed.isClickable = false
        binding!!.btnProceed.setText("")
        binding!!.loading.visibility = View.VISIBLE
    }

    fun enableProceed() {
        binding!!.btnProceed.isClickable = true
        // Reads the Proceed string from the binding's own context, so it matches what the cancel
        // and dismiss resets set.
        binding!!.btnProceed.setText(binding?.root?.context?.getString(R.string.proceed))
        binding!!.loading.visibility = View.GONE
    }

    private fun invokeOnClick(
        func: () -> Unit,
        view: View
    ) {
        func.invoke()
    }

}
