package app.matches.action

/**
 * Internal singleton profile event carrying no data, so equality is identity.
 */
internal object DismissBottomsheetEvent: ProfileEvent()
