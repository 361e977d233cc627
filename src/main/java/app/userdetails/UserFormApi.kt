/*
 * Submits an updated user form and fetches user details, whose payload may be null.
 */
package app.userdetails

import app.network.Resource2
import com.zaltedor.data.user_form_detail.model.UserDetails
import unnamed.UserFormResponse
import user.details.UserFormBody

interface UserFormApi {
    suspend fun updateUserDetails(body: UserFormBody): Resource2<UserFormResponse>
    suspend fun fetchUserDetails(): Resource2<UserDetails?>
}
