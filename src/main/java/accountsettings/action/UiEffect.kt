package accountsettings.action

// UI Effects - Side effects that the UI needs to handle
sealed class UiEffect
