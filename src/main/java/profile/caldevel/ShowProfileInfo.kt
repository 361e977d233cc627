/*
 * Carousel state that shows only the profile card data.
 */
package profile.caldevel

data class ShowProfileInfo internal constructor(
    val data: CaldeVelCardData
): ProfileUiState()
