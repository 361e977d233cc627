/*
 * Sends a photo request; implementations inherit the updateStatus default of true.
 */
package app.engagement.photorequest

import tracking.events2.PrinoVan

interface PhotoRequestUseCase2 {
    suspend fun sendPhotoRequest(profileId: String, prinoVan: PrinoVan, updateStatus:Boolean=true): ResponseDTO?
}
