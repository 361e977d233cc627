/*
 * Inflates one of two data-binding layouts for the add-ID screen, chosen once by
 * useEnhancedLayout, and gives callers one set of accessors over either. Exactly one binding is
 * non-null after construction. Each getter returns the view from whichever layout was inflated, or
 * null when that layout has no such view. State and event objects are handed to the inflated
 * binding's variables.
 */
package addid.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.VerifyIdBinding2
import app.databinding.VerifyIdCtaBinding2
import app.di.experiments2.IdFormConfig
import app.di.experiments2.InputErrorState
import app.injection.verifyid.ActionPanel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R

class EvtaLixView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    useEnhancedLayout: Boolean
) {

    /**
     * Set only in init; the binding not chosen stays null for the object's lifetime.
     */
    private var standardBinding: VerifyIdBinding2? = null
    private var enhancedBinding: VerifyIdCtaBinding2? = null

    /**
     * Both layouts are inflated without attaching to the container, so the caller must add
     * getRoot() to it.
     */
    init {
        if (useEnhancedLayout) {
            enhancedBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_id_details_enhanced,
                container,
                false
            )
        } else {
            standardBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_id_details,
                container,
                false
            )
        }
    }


    fun getTitleView(): ActionPanel? = standardBinding?.ctaView ?: enhancedBinding?.verifyIdCta

    fun getSubmitButton(): Button? = standardBinding?.submitButton ?: enhancedBinding?.continueButton

    /**
     * Standard layout only; returns null with the enhanced layout, as getCardNoLayout does.
     */
    fun getFirstNameInput(): TextInputEditText? = standardBinding?.mobileInput

    fun getFullNameInput(): TextInputEditText? = standardBinding?.emailInput ?: enhancedBinding?.inputText

    fun getNextButton(): Button? = standardBinding?.skipButton ?: enhancedBinding?.secondaryButton

    /**
     * Enhanced layout only, like the footer getters below; returns null with the standard layout.
     */
    fun getHintText(): TextView? = enhancedBinding?.titleText

    fun getIconView(): ImageView? = standardBinding?.closeImage ?: enhancedBinding?.icon2

    fun getCloseIcon(): ImageView? = standardBinding?.infoImage ?: enhancedBinding?.icon3

    fun getMessageText(): TextView? = standardBinding?.titleText ?: enhancedBinding?.messageText

    fun getRoot(): View? = standardBinding?.root ?: enhancedBinding?.root

    fun getContainer(): RelativeLayout? = standardBinding?.contentLayout ?: enhancedBinding?.container

    fun getCardNoLayout(): TextInputLayout? = standardBinding?.mobileLayout

    fun getFullNameLayout(): TextInputLayout? = standardBinding?.emailLayout ?: enhancedBinding?.inputLayout

    fun getFooterText(): TextView? = enhancedBinding?.let { b -> b.text6 }

    fun getFooterLayout(): LinearLayout? = enhancedBinding?.let { b -> b.linearLayout }



    /**
     * Both setters use safe calls, so the state reaches only the inflated binding, and a null
     * state is passed through to it as is.
     */
    fun setUiState(state: IdFormConfig?) {
        standardBinding?.setCtaListener(state)
        enhancedBinding?.setVerifyCallback(state)
    }

    /**
     * Same pattern as setUiState, applied to the error-state variable.
     */
    fun setUiEvents(event: InputErrorState?) {
        standardBinding?.setVerificationListener(event)
        enhancedBinding?.setVerifyState(event)
    }
}
