/*
 * Inflates a second set of profile call-to-action bindings and shows the same tip dialog as
 * FemaleProfileLayouts. The reified entry points forward to private helpers that inflate without
 * attaching to sceneRoot. Each helper binds a single viewState into several binding variables and
 * plays a text animation only when shouldAnimate is set. Dismissing the tip dialog closes the
 * Balloon tooltip and toggles the checkbox.
 */
package app.alnelix

import android.app.Activity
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
import drarovex.popInSecondaryTexts
import app.databinding.VerifyPhoneCtaBinding4
import app.databinding.WhatsappCtaProfileBinding2
import app.databinding.WhatsappPremiumCtaBinding
import com.gujaratishaadi.android.R
import com.skydoves.balloon.Balloon

object MaleProfileLayouts {
    /**
     * isMale ends up in the binding's visible variable.
     */
    internal inline fun <reified T> createMaleLayout(context: Context, sceneRoot: ViewGroup, isMale: Boolean, shouldAnimate: Boolean, viewState: T): WhatsappCtaProfileBinding2 where T : CallAction, T : Reportable, T : Unblockable, T : Contactable =
        inflateWithGenderAndAnimate(context, sceneRoot, isMale, shouldAnimate, viewState)

    internal inline fun <reified T> createFemaleLayout(context: Context, sceneRoot: ViewGroup, shouldAnimate: Boolean, viewState: T): WhatsappPremiumCtaBinding where T : CallAction, T : Reportable, T : Unblockable =
        inflateWithoutGender(context, sceneRoot, shouldAnimate, viewState)

    /**
     * isMale is stored as the show-CTA variable, and popInSecondaryTexts runs only when
     * shouldAnimate is true.
     */
    fun <T : Removable> inflateAndAnimate(context: Context, sceneRoot: ViewGroup, isMale: Boolean, shouldAnimate: Boolean, viewState: T): VerifyPhoneCtaBinding4 =
        VerifyPhoneCtaBinding4.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.setViewState(viewState)
            this.setShowCta(isMale)
            if (shouldAnimate) popInSecondaryTexts(this)
        }

    private fun <T> inflateWithGenderAndAnimate(context: Context, sceneRoot: ViewGroup, isMale: Boolean, shouldAnimate: Boolean, viewState: T): WhatsappCtaProfileBinding2 where T : CallAction, T : Reportable, T : Unblockable, T : Contactable =
        WhatsappCtaProfileBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The same object fills the header, contact, status and banner variables.
            this.setHeaderModel(viewState)
            this.setContactModel(viewState)
            this.setStatusModel(viewState)
            this.setBannerModel(viewState)
            this.setVisible(isMale)
            if (shouldAnimate) animateTextsThird(this)
        }


    private fun <T> inflateWithoutGender(context: Context, sceneRoot: ViewGroup, shouldAnimate: Boolean, viewState: T): WhatsappPremiumCtaBinding where T : CallAction, T : Reportable, T : Unblockable =
        WhatsappPremiumCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The one view state serves as profile, contact and CTA state.
            this.setProfileState(viewState)
            this.setContactState(viewState)
            this.setCtaState(viewState)
            if (shouldAnimate) animateTextsFifth(this)
        }

    /**
     * The context is cast to Activity to get its layout inflater, so any non-Activity context
     * makes this throw a ClassCastException.
     */
    fun showTipDialog(context: Context, layoutTipToolVerification: Balloon, checkbox: CheckBox) {
        // A 1x1 transparent dialog; dismissing it (e.g. by touching outside) runs onTipDismissed
        val dialog: Dialog = AlertDialog.Builder(context, R.style.trans_dialog)
            .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null))
            .show().also {
                // The window exists now that the dialog is shown; clearing the background and
                // shrinking it to 1x1 keeps it out of sight.
                it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                it.window?.setLayout(1, 1)
                // statusBarColor only takes effect with system bar backgrounds drawn and
                // translucent status cleared.
                it.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.window?.statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
            }

        // A touch outside cancels and dismisses the dialog, which runs onTipDismissed.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener { onTipDismissed(layoutTipToolVerification, checkbox, it) }

        dialog.show()
    }

    private fun onTipDismissed(layoutTipToolVerification: Balloon, checkbox: CheckBox, dialogInterface: DialogInterface) {
        layoutTipToolVerification.dismiss()
        // Each dismissal flips the checkbox once, from whatever state it is in.
        checkbox.toggle()
    }
}
