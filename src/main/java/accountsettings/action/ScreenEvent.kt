package accountsettings.action

//   Events - User interactions or system events (immutable)
sealed class ScreenEvent
