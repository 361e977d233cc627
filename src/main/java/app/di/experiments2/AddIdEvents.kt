package app.di.experiments2

/** The Aadhaar page's address for the typed name, with the addresses that end it. */
data class AadhaarUrlLoaded(val url: String, val name: String, val type: String, val urlSuccess: String, val urlFail: String) : ResultState()

/** The ID was verified before: the page closes. */
object VerificationComplete : ResultState()

object OpenCamera : ResultState()

object OpenGallery : ResultState()

object NavigateBack : ResultState()

object CloseScreen : ResultState()
