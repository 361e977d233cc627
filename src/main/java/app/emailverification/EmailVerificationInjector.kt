/*
 * Declares one Unit-returning method per email-verification fragment or custom view, each taking
 * the instance it is called for. Since nothing is returned, an implementation can only act on the
 * passed instance. The interface also extends EmptyMarker, so it can be handled wherever that
 * marker type is expected.
 */
package app.emailverification

import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment
import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView
import app.di4.EmptyMarker

/**
 * Injection entry points for the email verification screens and views.
 */
interface EmailVerificationInjector : EmptyMarker {

    fun injectEditEmailFragment(fragment: EditEmailFragment)

    fun injectUpdateEmailCta(view: UpdateEmailCtaView)

    /**
     * Takes the confirm-email call to action used by the verification layer; the Dr variant of
     * that view has its own method below.
     */
    fun layerCtaViewCompHelper(view: LayerConfirmEmailCtaView)

    fun drConfirmEmailCtaViewComponentHelper(view: DrConfirmEmailCtaView)

    fun injectDrEmailVerification(fragment: DrEmailVerificationFragment)

    fun injectEmailVerificationLayer(fragment: EmailVerificationLayerFragment)
}
