/*
 * Inflates profile call-to-action bindings and shows a tip dialog. The two reified entry points
 * forward to private helpers. These inflate without attaching to sceneRoot, bind the one viewState
 * into several binding variables because it meets every required interface, and play a text
 * animation only when shouldAnimate is set. showTipDialog shows a near-invisible dialog whose
 * dismissal closes a Balloon tooltip and toggles a checkbox.
 */
package app.alnelix

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import app.actions.CallAction
import app.actions.Contactable
import app.actions.Removable
import app.actions.Reportable
import app.actions.Unblockable
import drarovex.popInTexts
import app.databinding.VerifyPhoneCtaBinding2
import app.databinding.WhatsappCtaProfileViewBinding
import app.databinding.WhatsappCtaProfileViewPremiumBinding
import com.gujaratishaadi.android.R
import com.evvitix.helpers.view.attachedActivityOrThrow
import com.skydoves.balloon.Balloon

object FemaleProfileLayouts {
    /**
     * The isMale flag goes only into the binding's expanded variable.
     */
    internal inline fun <reified T> createMaleLayout(context: Context, sceneRoot: ViewGroup, isMale: Boolean, shouldAnimate: Boolean, viewState: T): WhatsappCtaProfileViewBinding where T : CallAction, T : Reportable, T : Unblockable, T : Contactable =
        inflateWithGenderAndAnimate(context, sceneRoot, isMale, shouldAnimate, viewState)

    /**
     * No gender flag is taken; the premium binding is built from the view state and the animation
     * switch alone.
     */
    internal inline fun <reified T> createFemaleLayout(context: Context, sceneRoot: ViewGroup, shouldAnimate: Boolean, viewState: T): WhatsappCtaProfileViewPremiumBinding where T : CallAction, T : Reportable, T : Unblockable =
        inflateWithoutGender(context, sceneRoot, shouldAnimate, viewState)

    /**
     * The view state must be Removable. isMale is stored as the phone-verified variable, and
     * popInTexts runs only when shouldAnimate is true.
     */
    fun <T : Removable> inflateAndAnimate(context: Context, sceneRoot: ViewGroup, isMale: Boolean, shouldAnimate: Boolean, viewState: T): VerifyPhoneCtaBinding2 =
        VerifyPhoneCtaBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.setVerifyState(viewState)
            this.setPhoneVerified(isMale)
            if (shouldAnimate) popInTexts(this)
        }

    private fun <T> inflateWithGenderAndAnimate(context: Context, sceneRoot: ViewGroup, isMale: Boolean, shouldAnimate: Boolean, viewState: T): WhatsappCtaProfileViewBinding where T : CallAction, T : Reportable, T : Unblockable, T : Contactable =
        WhatsappCtaProfileViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The same object fills four variables: card state, CTA action, CTA model and click
            // handler.
            this.setCardState(viewState)
            this.setCtaAction(viewState)
            this.setCtaModel(viewState)
            this.setClickHandler(viewState)
            this.setExpanded(isMale)
            if (shouldAnimate) animateTextsFourth(this)
        }


    private fun <T> inflateWithoutGender(context: Context, sceneRoot: ViewGroup, shouldAnimate: Boolean, viewState: T): WhatsappCtaProfileViewPremiumBinding where T : CallAction, T : Reportable, T : Unblockable =
        WhatsappCtaProfileViewPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The one view state serves as selection, click and dismiss listener.
            this.setSelectionListener(viewState)
            this.setClickListener(viewState)
            this.setDismissListener(viewState)
            if (shouldAnimate) animateTextsSixth(this)
        }

    fun showTipDialog(context: Context, layoutTipToolVerification: Balloon, checkbox: CheckBox) {
        // A 1x1 transparent dialog; dismissing it (e.g. by touching outside) runs onTipDismissed
        val dialog: Dialog = AlertDialog.Builder(context, R.style.trans_dialog)
            .setView(context.attachedActivityOrThrow().layoutInflater.inflate(R.layout.dialog_empty_layout, null))
            .show().also {
                // The dialog is already shown here, so its window exists and can be resized and
                // recoloured.
                it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                it.window?.setLayout(1, 1)
                // Android applies statusBarColor only with system bar backgrounds drawn and
                // translucent status cleared, so both flag changes must come before setting the
                // colour.
                it.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.window?.statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
            }

        // A touch outside cancels the dialog, which dismisses it and fires the listener below.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener { onTipDismissed(layoutTipToolVerification, checkbox, it) }

        dialog.show()
    }

    private fun onTipDismissed(layoutTipToolVerification: Balloon, checkbox: CheckBox, dialogInterface: DialogInterface) {
        layoutTipToolVerification.dismiss()
        // Each dismissal flips the checkbox once, whatever its current value.
        checkbox.toggle()
    }

}
