package data.auth

import app.dashboard.model.DashboardUiObjectData

/**
 * Each fetch suspends, so callers need a coroutine to reach any of them.
 */
interface AuthDataSource {
    suspend fun fetchFirst(): String
    suspend fun fetchSecond(): String
    suspend fun fetchItems(): List<DashboardUiObjectData>
}
