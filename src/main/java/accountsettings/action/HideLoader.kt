/*
 * Stateless singleton UiEffect; equality is identity, so all uses compare equal.
 */
package accountsettings.action

object HideLoader : UiEffect()
