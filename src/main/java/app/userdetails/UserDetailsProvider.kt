/*
 * Supplies the current user's details wrapped in a Resource2 result.
 */
package app.userdetails

import app.network.Resource2
import com.zaltedor.data.user_form_detail.model.UserDetails

interface UserDetailsProvider {
    suspend fun getUserDetails(): Resource2<UserDetails>
}
