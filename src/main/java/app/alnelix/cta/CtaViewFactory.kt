/*
 * Inflates two WhatsApp-style CTA bindings and assigns one state object to several layout
 * variables, so that object serves as both model and click handler.
 */
package app.alnelix.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.actions.CallAction
import app.actions.Contactable
import app.actions.Reportable
import app.actions.Unblockable
import app.databinding.StackCardWhatsappBinding
import app.databinding.WhatsappCtaFreeCardBinding

object CtaViewFactory {
    /**
     * T must implement CallAction, Reportable, Unblockable and Contactable; the caption is set,
     * and isSuper becomes isExpanded.
     */
    fun <T> inflateCaptionCta(
        context: Context,
        sceneRoot: ViewGroup,
        captionText: String,
        viewState: T,
        isSuper: Boolean,
    ): WhatsappCtaFreeCardBinding where T : CallAction, T : Reportable, T : Unblockable, T : Contactable {
        return WhatsappCtaFreeCardBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            setCaption(captionText)
            isExpanded = isSuper
            ctaModel = viewState
            cardState = viewState
            ctaAction = viewState
            clickHandler = viewState
        }
    }

    /**
     * Follows the same pattern without the Contactable bound or a caption; isSuper is written to
     * isEnabled, and the view is inflated without attaching to sceneRoot.
     */
    fun <T> inflateCta(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: T,
        isSuper: Boolean,
    ): StackCardWhatsappBinding where T : CallAction, T : Reportable, T : Unblockable {
        return StackCardWhatsappBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            clickListener = viewState
            dataListener = viewState
            stateListener = viewState
            isEnabled = isSuper
        }
    }
}
