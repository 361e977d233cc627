/*
 * Supplies default builders that inflate the call-log call-to-action layouts and bind one
 * view-state object into every handler variable. Generic bounds make the compiler check that the
 * state implements each interface those handlers need. No builder attaches its result to
 * sceneRoot.
 */
package app.relationship.scene2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.actions.CallAction
import app.actions.Contactable
import app.actions.Refreshable
import app.actions.Reportable
import app.actions.Unblockable
import app.databinding.BulkWhatsappCtaBinding
import app.databinding.CallLogVipWhatsappCtaBinding

interface SceneFactory {

    /**
     * The state is bound to the WhatsApp, bulk and renewal handlers, so it must be a CallAction, a
     * Reportable and an Unblockable at once.
     */
    fun <T> findPrimaryScene(context: Context, sceneRoot: ViewGroup, viewState: T): BulkWhatsappCtaBinding where T : CallAction, T : Reportable, T : Unblockable {
        return BulkWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setWhatsappHandler(viewState)
            setBulkHandler(viewState)
            setRenewalHandler(viewState)
        }
    }

    fun <T> findFlaggedScene(context: Context, sceneRoot: ViewGroup, viewState: T, showWhatsappCta: Boolean): CallLogVipWhatsappCtaBinding where T : Refreshable, T : Reportable, T : Unblockable, T : Contactable {
        return CallLogVipWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setWhatsappHandler(viewState)
            setCtaHandler(viewState)
            setConnectHandler(viewState)
        }
    }

    /**
     * Inflates the same layout with the same three handlers as findFlaggedScene, but here the
     * state need not be Contactable.
     */
    fun <T> findPlainScene(context: Context, sceneRoot: ViewGroup, viewState: T): CallLogVipWhatsappCtaBinding where T : Refreshable, T : Reportable, T : Unblockable {
        return CallLogVipWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setWhatsappHandler(viewState)
            setCtaHandler(viewState)
            setConnectHandler(viewState)
        }
    }
}
