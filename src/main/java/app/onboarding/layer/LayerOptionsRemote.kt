/*
 * Declares one suspending call that sends onboarding layer options to a remote service as a single
 * string.
 */
package app.onboarding.layer

interface LayerOptionsRemote  {
    suspend fun saveLayerOptions (optionsData:String)
}
