/*
 * Data-free singleton UiEffect, handled wherever a when covers UiEffect.
 */
package accountsettings.action

object NavigateBack : UiEffect()
