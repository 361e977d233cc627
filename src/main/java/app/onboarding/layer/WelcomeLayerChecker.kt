/*
 * Decides whether to show the welcome layer and records that it was seen.
 */
package app.onboarding.layer

interface WelcomeLayerChecker{
    suspend fun updateWelcomeLayer()
    suspend fun shouldShowWelcomeLayer() : Boolean
}
