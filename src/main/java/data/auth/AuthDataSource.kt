/*
 * Suspending reads of a profile id, a member id and dashboard item data.
 */
package data.auth

import app.dashboard.model.MyZalvaraUiObjectData

interface AuthDataSource {
    suspend fun fetchProfileId(): String
    suspend fun fetchMemberId(): String
    suspend fun fetchItems(): List<MyZalvaraUiObjectData>
}
