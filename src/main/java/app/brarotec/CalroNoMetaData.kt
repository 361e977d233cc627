package app.brarotec

/**
 * In CalroNoUseCaseImpl the action is always "sent", and the message comes from the stored
 * reminder key.
 */
data class CalroNoMetaData(
    val message:String,
    val action:String
)
