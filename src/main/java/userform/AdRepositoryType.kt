package userform

import app.network.Resource2
import app.teldetra.db.CoreData
import kotlinx.coroutines.flow.Flow
import unnamed.UserFormResponse
import user.details.UserFormBody
import userdetail.UserDetailRepository

/**
 * The astro user-details form's repository: the user details, the form's submit, the stored
 * config it shows the terms from, and whether the terms are still to be shown.
 */
interface AdRepositoryType : UserDetailRepository {
    suspend fun getStateFlow(): Flow<Boolean>

    fun getUserState(): CoreData

    suspend fun submitForm(body: UserFormBody): Resource2<Pair<UserFormResponse, CoreData>>

    suspend fun setState(state: Boolean)
}
