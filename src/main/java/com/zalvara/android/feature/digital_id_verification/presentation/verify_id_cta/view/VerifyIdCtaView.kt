package com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.injection.verifyid.ActionPanel
import app.injection.verifyid.ParentAction

/**
 * The add-ID page's verify button (fragment_add_id_details' btn_verify), as EvtaLixView hands it out as an ActionPanel:
 * shown with the page's click listener, held while a verification runs and given back after it.
 */
open class VerifyIdCtaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs), ActionPanel {

    override fun show(context: Context, parentAction: ParentAction, onClickListener: View.OnClickListener) {
        visibility = View.VISIBLE
        // The listener runs the parent's action (the page's verify).
        setOnClickListener(onClickListener)
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun reset() {
        isEnabled = true
    }

    override fun clearAnimation() {
        super.clearAnimation()
    }

    override fun cancel() {
        isEnabled = false
    }

    override fun release() {
        setOnClickListener(null)
    }
}
