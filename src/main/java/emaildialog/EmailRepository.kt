/*
 * Same contract as EmailLogic: the current address plus LiveData Resource results for validation
 * and update.
 */
package emaildialog

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource

interface EmailRepository {

    val userEmailAddress: String

    fun validateEmail(email: String): LiveData<Resource<Boolean>>

    fun updateEmail(email: String): LiveData<Resource<Boolean>>
}
