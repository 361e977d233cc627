package app.rating

 /**
  * isEnabled always returns false because the isDisabled getter returns false.
  */
 class DisabledAppRatingGate: AppRatingGate {
    // Hard-coded flag, this gate never enables
    private val isDisabled: Boolean
        get() = false
    override fun isEnabled() = isDisabled
}
