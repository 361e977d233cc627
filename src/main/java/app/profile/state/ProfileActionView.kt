/*
 * Redeclares four ActionListener callbacks without bodies, so every implementer must define each.
 */
package app.profile.state

import app.core2.ActionListener

interface ProfileActionView : ActionListener {
    override fun onPrimaryAction()
    override fun onSecondaryAction()
    override fun onRetry()
    override fun onDismiss()
}
