/*
 * Shared helpers that inflate four inbox card bindings, each unattached to sceneRoot, and wire a
 * single view state object into every variable of the binding. The type bounds on each helper
 * require that state to implement every role the layout binds, so one object serves as model,
 * handler and callback at once. The two divided variants also hide their divider when isSuper is
 * true.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actions.CallAction
import app.actions.Contactable
import app.actions.Refreshable
import app.actions.Reportable
import app.actions.Unblockable
import app.databinding.InboxCardWhatsappCtaBinding
import app.databinding.InboxCardWhatsappCtaBinding4
import app.databinding.InboxRemindCardBinding
import app.databinding.InboxWhatsappCtaBinding
import com.gujaratishaadi.android.R

/**
 * Returns the gendered contact string followed by a comma and a space, the her variant when isMale
 * is true; only inflateDividedCard uses it.
 */
private fun contactHint(context: Context, isMale: Boolean) = if (isMale) {
    context.getString(R.string.to_contact_her_directly) + ", "
} else {
    context.getString(R.string.to_contact_him_directly) + ", "
}

/**
 * Full remind card: the same state is bound as card model, CTA handler and callback.
 */
private fun <T> inflateFullCard(
    context: Context,
    sceneRoot: ViewGroup,
    viewState: T
): InboxRemindCardBinding where T: CallAction, T: Reportable, T: Unblockable {
    val binding = InboxRemindCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.cardModel = viewState
    binding.ctaHandler = viewState
    binding.callback = viewState
    return binding
}

private fun <T> inflateCompactCard(
    context: Context,
    sceneRoot: ViewGroup,
    viewState: T
): InboxCardWhatsappCtaBinding where T: CallAction, T: Reportable, T: Unblockable {
    val binding = InboxCardWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.userListener = viewState
    binding.groupListener = viewState
    binding.actionListener = viewState
    return binding
}

/**
 * The only helper that also requires Contactable and sets a contact prompt.
 */
private fun <T> inflateDividedCard(
    context: Context,
    sceneRoot: ViewGroup,
    viewState: T,
    isMale: Boolean,
    isSuper: Boolean
): InboxCardWhatsappCtaBinding4 where T: Refreshable, T: Reportable, T: Unblockable, T: Contactable {
    val binding: InboxCardWhatsappCtaBinding4 = InboxCardWhatsappCtaBinding4.inflate(
        (LayoutInflater.from(context)), sceneRoot, false
    )
    binding.phoneNumber = contactHint(context, isMale)
    // The divider is hidden when isSuper is true and shown otherwise; inflateDividedCompactCard
    // applies the same rule.
    binding.divider.visibility = if (isSuper) View.GONE else View.VISIBLE
    binding.userModel = viewState
    binding.actionHandler = viewState
    binding.viewState = viewState
    binding.messageHandler = viewState
    return binding
}

private fun <T> inflateDividedCompactCard(
    context: Context,
    sceneRoot: ViewGroup,
    viewState: T,
    isSuper: Boolean
): InboxWhatsappCtaBinding where T: Refreshable, T: Reportable, T: Unblockable {
    val binding: InboxWhatsappCtaBinding = InboxWhatsappCtaBinding.inflate(
        (LayoutInflater.from(context)), sceneRoot, false
    )
    binding.divider.visibility = if (isSuper) View.GONE else View.VISIBLE
    binding.userHandler = viewState
    binding.ctaHandler = viewState
    binding.ctaModel = viewState
    return binding
}
