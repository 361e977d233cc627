package userdetail

import app.network.Resource2
import com.zaltedor.data.user_form_detail.model.UserDetails

/**
 * The member's astro user details as the communication presenter asks for them: those the astro
 * backend holds, or (update) those made from the member's own profile.
 */
interface UserDetailRepository {
    suspend fun fetchUserDetails(): Resource2<UserDetails?>

    suspend fun updateUserDetails(userDetails: UserDetails?): Resource2<UserDetails?>
}
